/*
 * Wraps a scrollable child (an AdapterView or a ScrollView) between an inflated header above it
 * and two footer views below it, and turns vertical drags at the child's top or bottom edge into
 * pull-to-refresh gestures. onInterceptTouchEvent takes over a drag only when canPullInDirection
 * finds the child at the matching edge. onTouchEvent then feeds each vertical delta to
 * updateHeaderState or updateFooterState, both of which reveal content by changing the header's
 * top margin. On release it either starts a refresh or restores the margin to -headerHeight. The
 * header is added at construction and the footers in onFinishInflate, and while a refresh runs
 * further pulls are refused until the host calls resetHeader or onRefreshComplete.
 */
package com.melmevex.gwifi.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melmevex.gwifi.library.R;

/**
 * A layout that adds a pull-down header and a pull-up footer around its scrollable child.
 * It can be used in the follow condition:
 * 1.a layout contains a widget which children class of AdapterView,such as ListView and ExpandableListView;
 * 2.a layout contains a ScrollView
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * Header and footer states share the values 2, 3 and 4; headerState and footerState start at
     * 0, which matches none of them, until a pull or resetHeader assigns one.
     */
    private static final int HEADER_PULL_START = 2;// the header view is about to pull
    private static final int HEADER_RELEASE = 3; //the header view is about to be shown
    private static final int HEADER_REFRESHING = 4; //header view is being shown
    private static final int FOOTER_PULL_START = 2;
    private static final int FOOTER_RELEASE = 3;
    private static final int FOOTER_REFRESHING = 4;

    /**
     * modelType values, read from the gi_model_type attribute: TOTAL_MODEL lets both pulls act in
     * onTouchEvent, while the other two let only the header or only the footer move.
     */
    private static final int TOTAL_MODEL=0; //pull model in this layout
    private static final int PULL_DOWN_MODEL=1; //header view would be shown
    private static final int PULL_UP_MODEL=2; //footer view would be shown
    /**
     * pullDirection values. PULL_DOWN has the same value as PULL_DOWN_MODEL, which
     * canPullInDirection stores, so the two compare equal in onTouchEvent and moveHeader; PULL_UP
     * is 0, the field's default.
     */
    private static final int PULL_DOWN=1; //pull down action
    private static final int PULL_UP=0; //pull up action

    private View headerView; //header view
    private View footerView; //footerview

    private AdapterView<?> adapterView; //adapterview in this layout(can be null)
    private ScrollView scrollView; //scrollview in this layout(can be null)

    /**
     * Both heights come from measureChild before the first layout; their sum is the footer release
     * threshold used in updateFooterState and onTouchEvent.
     */
    private int headerHeight; //header view height
    private int footerHeight; //footer view height

    /**
     * Raw screen coordinates: set on ACTION_DOWN in onInterceptTouchEvent and advanced after each
     * move in onTouchEvent, so each move there yields only the delta since the previous event.
     */
    private int lastY;
    private int lastX;

    private int modelType=TOTAL_MODEL;

    /**
     * Set only when canPullInDirection returns true; a refused check leaves the value from the
     * previous gesture in place.
     */
    private int pullDirection;

    private int headerState; // current state of header view
    private int footerState; //current state of footer view

    private TextView headerText; //title tip of header view
    private ImageView headerArrow; // arrow image of header view
    private TextView footerText; //title tip of footer view
    private ImageView footerArrow; //arrow image of footer
    private TextView lastUpdatedText;

    private LayoutInflater inflater;

    private FooterRefreshListener footerListener;
    private HeaderRefreshListener headerListener;

    /**
     * Built once in initAnimations and shared by the header and footer arrows.
     */
    private RotateAnimation flipUpAnimation;
    private RotateAnimation flipDownAnimation;

    private CircularProgressBar headerProgress;
    private CircularProgressBar footerProgress;
    /**
     * Sibling of footerView, added just before it, and hidden again each time the footer is
     * pulled.
     */
    private RelativeLayout footerFailedLayout;


    /**
     * Runs initAnimations, which also inflates and adds the header; no attributes are read here,
     * so modelType stays TOTAL_MODEL.
     */
    public PullToRefreshView(Context context) {
        super(context);
        initAnimations();
    }

    public PullToRefreshView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read before initAnimations, so modelType is fixed before the header is
        // built.
        TypedArray typedArray= context.obtainStyledAttributes(attributeSet, R.styleable.Gi_PullToRefreshView);
        loadAttributes(typedArray);
        initAnimations();
    }

    private void loadAttributes(TypedArray array){
        // The current field value, TOTAL_MODEL, is the default when the attribute is absent; the
        // array is recycled right after this single read.
        modelType =array.getInt(R.styleable.Gi_PullToRefreshView_gi_model_type,modelType);
        array.recycle();
    }

    /**
     * measure the header and footer and dispatch the layout size
     */
    private void measureChild(View view){
        // Views inflated with this layout as root and attachToRoot false already carry params; the
        // fallback covers a view that has none.
        ViewGroup.LayoutParams params=view.getLayoutParams();
        if(params==null){
            params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The width spec is derived against a zero-sized unspecified parent spec, because the real
        // width is not known this early.
        int childWidthSpec= getChildMeasureSpec(0, 0, params.width);
        int childHeightSpec;
        int lpHeight=params.height;
        // A fixed positive height is measured exactly; match-parent, wrap-content or zero fall
        // back to UNSPECIFIED so the view reports its natural height, which initHeader and
        // initFooter read as headerHeight and footerHeight.
        if(lpHeight>0){
            childHeightSpec=MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        }else {
            childHeightSpec=MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        }

        view.measure(childWidthSpec, childHeightSpec);
    }


    /**
     * check whether this layout could move
     * @param direction:pull down or up
     */
    private boolean canPullInDirection(int direction){
        if(headerState == HEADER_REFRESHING || footerState == FOOTER_REFRESHING){
            return false;//do not response pull action when the layout is refreshing
        }
        //if list view is exsist
        if(adapterView!=null){
            // direction is the finger's vertical travel, positive when dragging down, so the list
            // must sit at its top. The AdapterView checks run first; if they do not return, a
            // ScrollView, when present, is checked as well.
            if(direction>0){
                //check for reaching top
                View topChild=adapterView.getChildAt(0);
                if(topChild==null){
                    return false;
                }
                // Exactly at the top: the first item is visible and its top edge is at 0.
                if(adapterView.getFirstVisiblePosition()==0 && topChild.getTop()==0){
                    pullDirection=PULL_DOWN_MODEL;
                    return true;
                }
                int top=topChild.getTop();
                int padding=adapterView.getPaddingTop();
                // Also accepts a list with top padding when the first item lies within 8 px of it,
                // e.g. padding 16 and item top 22 gives |22-16| = 6, which passes.
                if(adapterView.getFirstVisiblePosition()==0 && Math.abs(top-padding)<=8){
                    pullDirection=PULL_DOWN_MODEL;
                    return true;
                }
            }else if(direction<0){
                // Pull-up needs the last adapter item to be visible and the last child's bottom to
                // lie within this layout's height.
                View bottomChild=adapterView.getChildAt(adapterView.getChildCount()-1);
                if(bottomChild==null){
                    return false;
                }
                if(bottomChild.getBottom()<=getHeight() && adapterView.getLastVisiblePosition() == adapterView.getCount() - 1){
                    pullDirection = PULL_UP;
                    return true;
                }
            }
        }//if list view end

        //if scrollview is exist
        if(scrollView!=null){
            //check whether scrollview is reaching top or bottom
            View child=scrollView.getChildAt(0);
            // A ScrollView is at its top when scrollY is 0, and at its bottom when its content
            // height fits within this layout's height plus scrollY, e.g. content 2000, layout 800,
            // scrollY 1200 gives 2000 <= 2000.
            if(direction>0 && scrollView.getScrollY()==0){
                pullDirection=PULL_DOWN_MODEL;
                return true;
            }else if(direction<0 && child.getMeasuredHeight()<=getHeight()+scrollView.getScrollY()){
                pullDirection=PULL_UP;
                return true;
            }
        }
        // A direction of 0, or a child away from the needed edge, refuses the pull.
        return false;
    }

    /**
     * update the header state to Head_PULL_START,Head_RELEASE or other state
     * @param offSet pull offSet
     */
    private void updateHeaderState(int offSet){
        // Moves the header first, then picks a label from the resulting margin. A margin of 0 or
        // more means the whole header is shown, so the state switches once to HEADER_RELEASE, the
        // arrow flips up and the last-updated text appears.
        int topMargin=moveHeader(offSet);
        if(!(topMargin>=0 && headerState!=HEADER_RELEASE)){
            // Otherwise the pull label is set only when the margin lies between -headerHeight+20
            // and 0, exclusive, and the state is not already HEADER_PULL_START. With headerHeight
            // 100 that range is -79 to -1, so margins at or below -80 change nothing; the arrow
            // flips back down only when leaving HEADER_RELEASE.
            if(!(topMargin<0 && topMargin>-headerHeight+20) || headerState==HEADER_PULL_START){
                return;
            }
            headerArrow.clearAnimation();
            if(headerState==HEADER_RELEASE){
                headerArrow.startAnimation(flipDownAnimation);
            }
            headerText.setText(R.string.gi_pull_to_refresh_pull_label);
            headerState = HEADER_PULL_START;
            return;
        }headerText.setText(R.string.gi_pull_to_refresh_release_label);
        lastUpdatedText.setVisibility(View.VISIBLE);
        headerArrow.clearAnimation();
        headerArrow.startAnimation(flipUpAnimation);
        headerState = HEADER_RELEASE;
        return;
    }

    /**
     * update the footer state to footer_pull_start,footer_release or other state
     * @param offSet pull offSet
     */
    private void updateFooterState(int offSet){

        // A new pull hides the failed footer so only the pull footer shows.
        footerFailedLayout.setVisibility(GONE);
        // The distance is the absolute header margin after the move, and release needs it to reach
        // headerHeight+footerHeight, e.g. 100+60 = 160.
        int topMargin=Math.abs(moveFooter(offSet));
        if(topMargin>=headerHeight+footerHeight && footerState!=FOOTER_RELEASE){
            footerText.setText(R.string.gi_pull_to_refresh_footer_release_label);
            footerArrow.clearAnimation();
            footerArrow.startAnimation(flipUpAnimation);
            footerState=FOOTER_RELEASE;
        }else if(topMargin<headerHeight+footerHeight && footerState!=FOOTER_PULL_START){
            footerArrow.clearAnimation();
            if(footerState==FOOTER_RELEASE){
                footerArrow.startAnimation(flipDownAnimation);
            }
            footerText.setText(R.string.gi_pull_to_refresh_footer_pull_label);
            footerState=FOOTER_PULL_START;
        }
    }

    /**
     * init animation
     */
    private void initAnimations() {
        // Each flip rotates the arrow half a turn around its centre over 250 ms; fillAfter holds
        // the end angle until clearAnimation.
        flipUpAnimation=new RotateAnimation(0,-180, RotateAnimation.RESTART, 0.5F, RotateAnimation.RESTART, 0.5F);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(250);
        flipUpAnimation.setFillAfter(true);

        flipDownAnimation= new RotateAnimation(-180,0, RotateAnimation.RESTART, 0.5F, RotateAnimation.RESTART, 0.5F);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(250);
        flipDownAnimation.setFillAfter(true);
        // The inflater must exist before initHeader inflates the header layout.
        inflater=LayoutInflater.from(getContext());
        initHeader();
    }

    /**
     * move the header view
     * @param offSet the offset of move
     * @return the current TopMargin
     */
    private int moveHeader(int offSet){
        // The drag is damped so only 45% of the finger delta moves the margin, e.g. a 20 px drag
        // moves it 9 px after int truncation.
        LayoutParams params= (LayoutParams) headerView.getLayoutParams();
        float tempOffSet=offSet*0.45f;
        // Returns the margin unchanged when an up pull drags down while |margin| <= headerHeight,
        // or when a down pull drags up while |margin| >= headerHeight. With headerHeight 100 and
        // margin -100, neither pull can push the margin back across -100.
        if(offSet>0 && pullDirection==PULL_UP && Math.abs(params.topMargin)<=headerHeight){
            return params.topMargin;
        }else if(offSet<0 && pullDirection==PULL_DOWN && Math.abs(params.topMargin)>=headerHeight){
            return params.topMargin;
        }
        params.topMargin= (int) (params.topMargin+tempOffSet);
        headerView.setLayoutParams(params);
        invalidate();
        return params.topMargin;
    }

    /**
     * init the header view
     */
    private void initHeader() {
        // Inflated against this layout only to get matching params; it is added manually below.
        headerView=inflater.inflate(R.layout.gi_refresh_header,this,false);
        headerArrow= (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
        headerText= (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
        lastUpdatedText= (TextView) headerView.findViewById(R.id.pull_to_refresh_updated_at);
        headerProgress=(CircularProgressBar)headerView.findViewById(R.id.circular_progress);

        // Measured now so its height is known before layout; a top margin of minus that height
        // places it just above the visible area, e.g. height 120 gives margin -120.
        measureChild(headerView);
        headerHeight=headerView.getMeasuredHeight();
        LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,headerHeight);
        params.topMargin=-(headerHeight);
        // Added in the constructor, so it becomes child 0, ahead of any children inflated from
        // XML.
        addView(headerView,params);
    }


    /**
     * move the footer view
     * @param offset:offset of move
     * @return current TopMargin
     */
    private int moveFooter(int offset) {
        // Reveals the footer by changing the header's top margin, not the footer's. The guard is
        // the same as in moveHeader, but the delta is amplified 1.5 times, e.g. -20 px moves the
        // margin by -30.
        LayoutParams params= (LayoutParams) headerView.getLayoutParams();
        float temp=offset*1.5f;
        if(offset>0 && pullDirection==PULL_UP && Math.abs(params.topMargin)<=headerHeight){
            return params.topMargin;
        }else if(offset<0 && pullDirection==PULL_DOWN && Math.abs(params.topMargin)>=headerHeight){
            return params.topMargin;
        }
        params.topMargin= (int) (params.topMargin+temp);
        headerView.setLayoutParams(params);
        invalidate();
        return params.topMargin;
    }

    /**
     * init footer view
     */
    private void initFooter() {
        footerView=inflater.inflate(R.layout.gi_refresh_footer,this,false);
        footerFailedLayout=(RelativeLayout)inflater.inflate(R.layout.gi_failed_footer, this, false);
        footerArrow= (ImageView) footerView.findViewById(R.id.pull_to_load_image);
        footerText= (TextView) footerView.findViewById(R.id.pull_to_load_text);


        footerProgress=(CircularProgressBar)footerView.findViewById(R.id.smooth_progress);
        measureChild(footerView);
        footerHeight=footerView.getMeasuredHeight();
        // Both footer views share one params object. The failed footer is added first and the pull
        // footer last, so the pull footer ends as the last child, which findScrollableChild skips.
        LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,footerHeight);
        addView(footerFailedLayout, params);
        addView(footerView, params);
    }

    /**
     * find the child of this layout,only support AdapterView,such as ListView and ExpandableListView,or ScrollView.
     */
    private void findScrollableChild(){
        // Runs after initFooter, so the count already includes the header and both footer views.
        int count=getChildCount();
        if(count<3){
            throw new IllegalArgumentException("this layout must contain 3 child views,and AdapterView or ScrollView must in the second position!");
        }
        // Scans every child except the last; when several match, the last AdapterView and the last
        // ScrollView found are the ones kept.
        for(int i=0;i<count-1;i++){
            View view=getChildAt(i);
            if(view instanceof AdapterView<?>){
                adapterView= (AdapterView<?>) view;
            }
            if(view instanceof ScrollView){
                scrollView=(ScrollView)view;
            }
        }
        if(adapterView==null && scrollView == null){
            throw new IllegalArgumentException("must contain a AdapterView or ScrollView in this layout!");
        }
    }

    /**
     * trigger footerRrefresh
     */
    private void triggerFooterRefresh(){
        // The state is set first so canPullInDirection refuses new pulls, and the margin is pinned
        // at -(headerHeight+footerHeight) to keep the footer shown while loading. The listener
        // runs synchronously after the switch to the progress indicator; the host must later call
        // resetHeader or onRefreshComplete.
        footerState=FOOTER_REFRESHING;
        setHeaderTopMargin(-(headerHeight+footerHeight));
        footerArrow.setVisibility(GONE);
        footerArrow.clearAnimation();
        footerArrow.setImageDrawable(null);

        footerProgress.setVisibility(VISIBLE);
        footerText.setText("");

        if(footerListener!=null){
            footerListener.onRefresh(this);
        }
    }

    /**
     * get current header Topmargin
     * @return the TopMargin
     */
    private int getHeaderTopMargin(){
        // The header margin is the single position value for both pull directions.
        LayoutParams params=(LayoutParams)headerView.getLayoutParams();
        return params.topMargin;
    }

    /**
     * set the header TopMargin
     * @param topMargin:TopMargin/
     */
    private void setHeaderTopMargin(int topMargin){
        // Sets the margin directly, without the damping or guards of moveHeader and moveFooter.
        LayoutParams params=(LayoutParams)headerView.getLayoutParams();
        params.topMargin=topMargin;
        headerView.setLayoutParams(params);
        invalidate();
    }

    /**
     * trigger the header refresh and put the header in headerRefreshing state.
     */
    public void startHeaderRefresh(){
        // Public so the host can start a refresh without a gesture. Margin 0 shows the full
        // header, and the refreshing state blocks further pulls until resetHeader.
        headerState=HEADER_REFRESHING;
        setHeaderTopMargin(0);
        headerArrow.setVisibility(GONE);
        headerArrow.clearAnimation();
        headerArrow.setImageDrawable(null);

        headerProgress.setVisibility(VISIBLE);
        headerText.setText(R.string.gi_pull_to_refresh_refreshing_label);

        if(headerListener!=null){
            headerListener.onRefresh(this);
        }
    }

    /**
     * this is called when refresh is completed,it sets lastUpdatedText.
     */
    public void onRefreshComplete(CharSequence label){
        // A null label hides the last-updated text; then both header and footer are restored.
        setLastUpdated(label);
        resetHeader();
    }

    /**
     * resethead to normal state
     */
    public void resetHeader(){
        // Restores both ends: the margin goes back to -headerHeight, arrows and pull labels
        // return, progress is hidden and both states become PULL_START so pulls are accepted
        // again. A ScrollView is also scrolled back to its top.
        setHeaderTopMargin(-headerHeight);
        headerArrow.setVisibility(VISIBLE);
        headerArrow.setImageResource(R.drawable.gi_ic_pulltorefresh_arrow);
        headerText.setText(R.string.gi_pull_to_refresh_pull_label);

        headerProgress.setVisibility(GONE);
        headerState=HEADER_PULL_START;
        footerArrow.setVisibility(VISIBLE);
        footerArrow.setImageResource(R.drawable.gi_ic_pulltorefresh_arrow);
        footerText.setText(R.string.gi_pull_to_refresh_footer_pull_label);
        footerProgress.setVisibility(GONE);
        footerState=FOOTER_PULL_START;
        if(scrollView!=null){
            scrollView.smoothScrollTo(0,0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: the footers must be added before findScrollableChild counts the children
        // and skips the last one.
        initFooter();
        findScrollableChild();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Screen coordinates; onTouchEvent reads the same kind, so lastY stays comparable between
        // the two methods.
        int y= (int) event.getRawY();
        int x= (int) event.getRawX();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastY=y;
                lastX=x;
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is measured from the ACTION_DOWN point; moves of 1 to 9 px either way are
                // left to the child, so taps and small scrolls still reach it.
                int dy=y-lastY;
                int dx=x-lastX;
                if((dy<10 && dy>0) || (dy>-10 && dy<0)){
                    return false;
                }
                // Returning true takes the rest of the gesture from the child, so the following
                // moves arrive in onTouchEvent.
                if(canPullInDirection(dy)){
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y= (int) event.getRawY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Incremental delta since the previous event; modelType can block one direction
                // while pullDirection still records it.
                int dy=y-lastY;
                if (pullDirection==PULL_DOWN){
                    Log.i("PullToRefreshView", " pull down!parent view move!");
                    if (modelType==TOTAL_MODEL || modelType== PULL_DOWN_MODEL){
                        updateHeaderState(dy);
                    }
                }else if (pullDirection==PULL_UP){
                    Log.i("PullToRefreshView", "pull up!parent view move!");
                    if (modelType==TOTAL_MODEL || modelType== PULL_UP_MODEL){
                        updateFooterState(dy);
                    }
                }
                lastY=y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release or cancel the current margin decides. A down pull that showed the
                // whole header (margin >= 0) starts the header refresh, and an up pull whose
                // |margin| reached headerHeight+footerHeight starts the footer refresh.
                int topMargin = getHeaderTopMargin();
                int header_height = 0;
                if (pullDirection == PULL_DOWN) {
                    if (topMargin >= 0) {
                        // 开始刷新
                        startHeaderRefresh();
                    } else { // 还没有执行刷新，重新隐藏
                        header_height = -headerHeight;
                        setHeaderTopMargin(header_height);
                    }
                } else if (pullDirection == PULL_UP) {
                    int footer_height = headerHeight+footerHeight;
                    if (Math.abs(topMargin) >= footer_height) {
                        // 开始刷新
                        triggerFooterRefresh();
                    } else { // 还没有执行刷新，重新隐藏
                        header_height = -headerHeight;
                        setHeaderTopMargin(header_height);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * set last updated date;
     */
    public void setLastUpdated(CharSequence label) {
        // A null label hides the text with INVISIBLE, so the header keeps its space.
        if (label != null) {
            lastUpdatedText.setVisibility(View.VISIBLE);
            lastUpdatedText.setText(label);
        } else {
            //不显示时间
            lastUpdatedText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called synchronously from triggerFooterRefresh with this view; the footer stays pinned until
     * the implementer calls resetHeader or onRefreshComplete.
     */
    public interface FooterRefreshListener{
        public void onRefresh(PullToRefreshView view);
    }

    /**
     * Called from startHeaderRefresh, whether a release gesture or the host started it.
     */
    public interface HeaderRefreshListener{
        public void onRefresh(PullToRefreshView view);
    }

    /**
     * A null listener is allowed; refreshes then still change the UI but notify no one.
     */
    public void setOnFooterRefreshListener(FooterRefreshListener listener){
        footerListener=listener;
    }

    public void setOnHeaderRefreshListener(HeaderRefreshListener listener){
        headerListener=listener;
    }
}

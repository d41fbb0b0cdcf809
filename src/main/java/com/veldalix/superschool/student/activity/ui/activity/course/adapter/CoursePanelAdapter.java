/*
 * Feeds a RecyclerView that shows one of two kinds of row, chosen by the type given at
 * construction: a plain label per row (type 0), or timetable-style rows holding a label and seven
 * column containers filled with course views. The row count always comes from the title list. In
 * content mode, a row's position indexes that list and each of the seven column lists as well, so
 * a non-empty column list needs an entry for every title. Binding dispatches on holder class:
 * GuapaiViewHolder only takes the title string, while ContentViewHolder, an inner class, reads the
 * adapter's lists and context directly and rebuilds its columns on every bind.
 */
package com.veldalix.superschool.student.activity.ui.activity.course.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.CourseContentEntity;
import com.veldalix.superschool.student.activity.bean.CourseContentItemEntity;

import java.util.List;

import lib.goaltall.core.utils.log.LogOperate;

public class CoursePanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the LayoutInflater for every inflation in this class, both for row views and for
     * the course views added to columns.
     */
    private Context mContext;
    /**
     * Column lists one to seven, read only in ContentViewHolder.refreshView; a null or empty list
     * leaves its column blank, and any other list is indexed by adapter position, so it must be at
     * least as long as mtitle.
     */
    private List<CourseContentEntity> mList1;
    private List<CourseContentEntity> mList2;
    private List<CourseContentEntity> mList3;
    private List<CourseContentEntity> mList4;
    private List<CourseContentEntity> mList5;
    private List<CourseContentEntity> mList6;
    private List<CourseContentEntity> mList7;
    /**
     * Row labels; its size is the row count, and in both modes the label at a position is the text
     * shown in that row.
     */
    private List<String> mtitle;
    /**
     * Fixed for the adapter's life: 0 makes every row a title row, and any other value makes every
     * row a content row.
     */
    private int type;
    /**
     * View type codes: getItemViewType returns one of these, and onCreateViewHolder compares
     * against TITLE, treating anything else as content.
     */
    private int TITLE = 1;
    private int CONTENT = 2;

    /**
     * Title-only form: the seven lists stay null, so with a nonzero type each content row shows
     * just its label and seven empty columns.
     */
    public CoursePanelAdapter(Context context, List<String> _title, int _type) {
        mContext = context;
        this.mtitle = _title;
        this.type = _type;
    }

    /**
     * Keeps the given list references as they are, so later changes to those lists appear in a row
     * only when that row is bound again.
     */
    public CoursePanelAdapter(Context context, List<CourseContentEntity> _list1, List<CourseContentEntity> _list2,
                              List<CourseContentEntity> _list3, List<CourseContentEntity> _list4, List<CourseContentEntity> _list5,
        List<CourseContentEntity> _list6,
        List<CourseContentEntity> _list7,List<String> _title, int _type) {
        mContext = context;
        this.mList1 = _list1;
        this.mList2 = _list2;
        this.mList3 = _list3;
        this.mList4 = _list4;
        this.mList5 = _list5;
        this.mList6 = _list6;
        this.mList7 = _list7;
        this.mtitle = _title;
        this.type = _type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact TITLE code gets the title layout; every other view type gets the content
        // row layout. Passing parent with attachToRoot false lets the parent's layout params apply
        // while RecyclerView does the attaching.
        if (viewType == TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_lv_good_name, parent, false);
            GuapaiViewHolder viewHolder = new GuapaiViewHolder(view);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.table_right_item, parent, false);
            ContentViewHolder viewHolder = new ContentViewHolder(view);
            return viewHolder;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type; the title holder is handed its
        // string first because refreshView only copies the stored value into the TextView.
        if (holder instanceof GuapaiViewHolder) {
            GuapaiViewHolder guapaiViewHolder = (GuapaiViewHolder) holder;
            guapaiViewHolder.setmStock(mtitle.get(position));
            guapaiViewHolder.refreshView();
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder guapaiViewHolder = (ContentViewHolder) holder;
            // The content holder is given only the position and looks up the label and column data
            // itself.
            guapaiViewHolder.refreshView(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows share one view type, decided by the type field alone.
        if (type == 0){
            return TITLE;
        }else {
            return CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // A null title list gives zero rows, so nothing is bound and no column list is read; with
        // 5 titles there are 5 rows and position runs 0 to 4 in every list lookup.
        if (mtitle == null) {
            return 0;
        } else {
            return mtitle.size();
        }
    }

    /**
     * Holder for title rows: it looks up the label TextView once at creation, then setmStock
     * stores the text and refreshView applies it, in that order.
     */
    class GuapaiViewHolder extends RecyclerView.ViewHolder {
        String mStock;
        TextView tv_goodname;

        public GuapaiViewHolder(View view) {
            super(view);
            tv_goodname = (TextView) view.findViewById(R.id.tv_name);
        }

        public void setmStock(String position) {
            mStock = position;
        }

        void refreshView() {
            tv_goodname.setText(mStock);
        }
    }

    /**
     * Holder for content rows; as a non-static inner class it reads mtitle, mContext and the seven
     * lists of its adapter directly, and its containers are looked up once per inflated view.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tri_week1;
        LinearLayout ll_tri_week2;
        LinearLayout ll_tri_week3;
        LinearLayout ll_tri_week4;
        LinearLayout ll_tri_week5;
        LinearLayout ll_tri_week6;
        LinearLayout ll_tri_week7;
        TextView tv_name1;
        CourseContentEntity mStock;

        public ContentViewHolder(View view) {
            super(view);
            // Each id must exist in table_right_item, or findViewById returns null and the
            // matching removeAllViews call in refreshView fails.
            ll_tri_week1 = (LinearLayout)view.findViewById( R.id.ll_tri_week1);
            ll_tri_week2 = (LinearLayout) view.findViewById( R.id.ll_tri_week2);
            ll_tri_week3 = (LinearLayout) view.findViewById( R.id.ll_tri_week3);
            ll_tri_week4 = (LinearLayout) view.findViewById( R.id.ll_tri_week4);
            ll_tri_week5 = (LinearLayout) view.findViewById( R.id.ll_tri_week5);
            ll_tri_week6 = (LinearLayout) view.findViewById( R.id.ll_tri_week6);
            ll_tri_week7 = (LinearLayout) view.findViewById( R.id.ll_tri_week7);
            tv_name1 = (TextView) view.findViewById( R.id.tv_name1);
        }

        public void setmStock(CourseContentEntity position) {
            mStock = position;
        }

        /**
         * Each call clears the seven column containers and then appends this row's course views
         * to them.
         */
        void refreshView(int position) {
            // Same label source as title rows; this lookup is made even when every column list is
            // null or empty.
            tv_name1.setText(mtitle.get(position));
            // Holders are recycled across positions, so without these clears the course views of
            // an earlier row would stay and new ones would pile up after them.
            ll_tri_week1.removeAllViews();
            ll_tri_week2.removeAllViews();
            ll_tri_week3.removeAllViews();
            ll_tri_week4.removeAllViews();
            ll_tri_week5.removeAllViews();
            ll_tri_week6.removeAllViews();
            ll_tri_week7.removeAllViews();

            // Like the other six lists, an empty mList1 is treated like null and leaves the
            // column empty.
            if (mList1 != null && mList1.size() > 0){
                // Throws IndexOutOfBoundsException if this list is non-empty but shorter than
                // mtitle; a null item list from the entity is skipped.
                List<CourseContentItemEntity> items1 = mList1.get(position).getCourseContentItemEntities();
                if (items1 != null){
                    // One inflated view per item, appended in list order, so an item list of 3
                    // gives 3 child views in this column.
                    for (int j = 0; j < items1.size(); j++) {
                        final CourseContentItemEntity items = items1.get(j);
                        // Inflating with a null root drops the layout root's layout params, so the
                        // view takes the container's defaults when it is added.
                        View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                        TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                        // With an empty course name neither text is set, leaving both TextViews as
                        // the layout defines them.
                        if (!TextUtils.isEmpty(items.getKcmc())){
                            tv_acitem_course.setText(items.getKcmc());
                            if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                // Splitting on colons, a schedule like a:b:c:d gives four parts
                                // and shows b  【c】; a:b gives two parts, fails the length check
                                // and leaves the second text unset.
                                String[] split = items.getSemesterSchedule().split(":");
                                if (split != null && split.length > 2){
                                    tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                }
                            }
                        }
                        // The view is added whether or not its texts were set, so every item takes
                        // a slot in the column.
                        ll_tri_week1.addView(ll_item);
                    }
                }
            }
            // Second column: the same steps as the first, with the null and size checks nested
            // instead of joined.
            if (mList2 != null){
                if (mList2.size() > 0){
                    List<CourseContentItemEntity> items2 = mList2.get(position).getCourseContentItemEntities();
                    if (items2 != null){
                        for (int j = 0; j < items2.size(); j++) {
                            final CourseContentItemEntity items = items2.get(j);
                            View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                            TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                            TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                            if (!TextUtils.isEmpty(items.getKcmc())){
                                tv_acitem_course.setText(items.getKcmc());
                                if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                    String[] split = items.getSemesterSchedule().split(":");
                                    if (split != null && split.length > 2){
                                        tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                    }
                                }
                            }
                            ll_tri_week2.addView(ll_item);
                        }
                    }
                }
            }
            // Third column, same steps writing into ll_tri_week3.
            if (mList3!=null && mList3.size()>0){
                List<CourseContentItemEntity> items3 = mList3.get(position).getCourseContentItemEntities();
                if (items3 != null){
                    for (int j = 0; j < items3.size(); j++) {
                        final CourseContentItemEntity items = items3.get(j);
                        View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                        TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                        TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                        if (!TextUtils.isEmpty(items.getKcmc())){
                            tv_acitem_course.setText(items.getKcmc());
                            if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                String[] split = items.getSemesterSchedule().split(":");
                                if (split != null && split.length > 2){
                                    tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                }
                            }
                        }
                        ll_tri_week3.addView(ll_item);
                    }
                }
            }
            // Fourth column. A null or empty list leaves ll_tri_week4 empty, and any other
            // list must have an entry at this position.
            if (mList4 != null){
                if (mList4.size() > 0){
                    List<CourseContentItemEntity> items4 = mList4.get(position).getCourseContentItemEntities();
                    if (items4 != null){
                        for (int j = 0; j < items4.size(); j++) {
                            final CourseContentItemEntity items = items4.get(j);
                            View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                            TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                            TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                            if (!TextUtils.isEmpty(items.getKcmc())){
                                tv_acitem_course.setText(items.getKcmc());
                                if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                    String[] split = items.getSemesterSchedule().split(":");
                                    if (split != null && split.length > 2){
                                        tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                    }
                                }
                            }
                            ll_tri_week4.addView(ll_item);
                        }
                    }
                }
            }
            // Fifth column, same steps as the others plus a log line for each named item.
            if (mList5 != null){
                if (mList5.size() > 0){
                    List<CourseContentItemEntity> items5 = mList5.get(position).getCourseContentItemEntities();
                    if (items5 != null){
                        for (int j = 0; j < items5.size(); j++) {
                            final CourseContentItemEntity items = items5.get(j);
                            View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                            TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                            TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                            if (!TextUtils.isEmpty(items.getKcmc())){
                                tv_acitem_course.setText(items.getKcmc());
                                // Logs the raw schedule string, which may still be null or empty
                                // at this point, through LogOperate.e, only in this column.
                                LogOperate.e("周====" + items.getSemesterSchedule());
                                if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                    String[] split = items.getSemesterSchedule().split(":");
                                    if (split != null && split.length > 2){
                                        tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                    }
                                }
                            }
                            ll_tri_week5.addView(ll_item);
                        }
                    }
                }
            }
            // Sixth column, same steps writing into ll_tri_week6.
            if (mList6 != null){
                if (mList6.size() > 0){
                    List<CourseContentItemEntity> items6 = mList6.get(position).getCourseContentItemEntities();
                    if (items6 != null){
                        for (int j = 0; j < items6.size(); j++) {
                            final CourseContentItemEntity items = items6.get(j);
                            View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                            TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                            TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                            if (!TextUtils.isEmpty(items.getKcmc())){
                                tv_acitem_course.setText(items.getKcmc());
                                if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                    String[] split = items.getSemesterSchedule().split(":");
                                    if (split != null && split.length > 2){
                                        tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                    }
                                }
                            }
                            ll_tri_week6.addView(ll_item);
                        }
                    }
                }
            }
            // Seventh column, same steps; it is the last of the containers cleared at the top of
            // this method.
            if (mList7 != null){
                if (mList7.size() > 0){
                    List<CourseContentItemEntity> items7 = mList7.get(position).getCourseContentItemEntities();
                    if (items7 != null){
                        for (int j = 0; j < items7.size(); j++) {
                            final CourseContentItemEntity items = items7.get(j);
                            View ll_item = LayoutInflater.from(mContext).inflate(R.layout.adapter_course_item,null);
                            TextView tv_acitem_course = ll_item.findViewById(R.id.tv_acitem_course);
                            TextView tv_acitem_jc = ll_item.findViewById(R.id.tv_acitem_jc);
                            if (!TextUtils.isEmpty(items.getKcmc())){
                                tv_acitem_course.setText(items.getKcmc());
                                if (!TextUtils.isEmpty(items.getSemesterSchedule())){
                                    String[] split = items.getSemesterSchedule().split(":");
                                    if (split != null && split.length > 2){
                                        tv_acitem_jc.setText(split[1] + "  【" + split[2] + "】");
                                    }
                                }
                            }
                            ll_tri_week7.addView(ll_item);
                        }
                    }
                }
            }

        }
    }
}

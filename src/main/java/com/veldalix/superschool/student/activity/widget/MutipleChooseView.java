/*
 * A grid of up to three picked images whose adapter list ends in a null entry that draws as an add
 * tile. Tapping the add tile starts the image picker from the Activity given to setActivity, using
 * REQUEST_SELECT_IMAGES_CODE as the request code. Tapping an image opens a full-screen pager over
 * getPathList. setPathList installs a new list, and the delete button edits the adapter's list in
 * place. Both add the null tile at the end, and only while fewer than three images remain.
 */
package com.veldalix.superschool.student.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

/**
 * @描述 用于仅限多图的添加、删除等的组件
 */
public class MutipleChooseView extends FrameLayout {
    private Context context;
    /**
     * Image paths plus at most one null placeholder, kept last, are shared with the adapter as its
     * data.
     */
    private ArrayList<String> pathList;
    private SelectAdapter selectAdapter;
    private int maxChoosePic = 3;
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * This must be set before the add tile is tapped, because the picker is started from it.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MutipleChooseView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MutipleChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MutipleChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        pathList = new ArrayList<>();
        // A new view starts with only the add tile.
        pathList.add(null);
        RecyclerView rv_pic = new RecyclerView(context);
        selectAdapter = new SelectAdapter(pathList);
        rv_pic.setLayoutManager(new GridLayoutManager(context, 4));
        rv_pic.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is the add tile; anything else is an image path.
                if (adapter.getData().get(position) == null) {

                    int maxChoosePic = MutipleChooseView.this.maxChoosePic - (pathList.size() - 1);

                    // The current paths are passed so the picker opens with them already selected.
                    ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setImagePaths(getPathList())
                            .setMaxCount(3)
                            .setImageLoader(new GlideLoader())
                            .start(activity,
                                    REQUEST_SELECT_IMAGES_CODE);
                } else {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    // Because the null tile is always last, an image's adapter position is also
                    // its index in getPathList.
                    intent.putExtra("image_urls", getPathList());
                    intent.putExtra("image_index", position);
                    context.startActivity(intent);
                }
            }
        });

        addView(rv_pic);
    }

    public ArrayList<String> getPathList() {
        // The copy lets callers change the result without touching the adapter. remove(Object)
        // drops the first null, which is the single placeholder.
        ArrayList<String> strings = new ArrayList<>(pathList);
        strings.remove(null);
        return strings;
    }

    public void setPathList(ArrayList<String> pathList) {

        // The caller's list is changed and stored as is. For example, [a, b] becomes [a, b, null],
        // while [a, b, c] gets no add tile. An empty list stays empty, so no add tile is shown.
        if (pathList != null && pathList.size() > 0) {
            pathList.remove(null);
            if (pathList.size() < 3) {
                pathList.add(null);
            }
        }
        this.pathList = pathList;
        if (selectAdapter != null)
            selectAdapter.setNewData(pathList);
    }

    class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectAdapter(List<String> data) {
            super(R.layout.item_img_picker, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item == null) {
                // The placeholder hides the delete button. Clearing Glide first stops a recycled
                // view from showing an earlier image under the camera icon.
                helper.setGone(R.id.btn_del, false);
                Glide.with(context).clear((ImageView) helper.getView(R.id.item_img));
                helper.setBackgroundRes(R.id.item_img, R.mipmap.ic_oto_camera);
            } else {
                helper.setGone(R.id.btn_del, true);
                Glide.with(context).load(item).into((ImageView) helper.getView(R.id.item_img));
            }
            helper.getView(R.id.btn_del).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, deleting b from [a, b, c] gives [a, c], and because it now has
                    // fewer than maxChoosePic items and no null, the add tile is appended, giving
                    // [a, c, null].
                    getData().remove(helper.getAdapterPosition());
                    if (getData().size() < maxChoosePic && !getData().contains(null)) {
                        getData().add(null);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}

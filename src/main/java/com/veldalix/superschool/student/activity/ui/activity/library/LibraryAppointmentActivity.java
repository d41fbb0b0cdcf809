/*
 * Shows a book's title, publisher, author and publication date from a LibrayQueryEntity passed as
 * the BOOK_DATA extra, and lists the book's copy locations in a vertical RecyclerView through
 * BookAppointmentAdapter. All the work happens in initView; the listener hook and the network
 * callbacks are empty, so the screen sends no requests of its own.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.MainBookLocalsEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.ui.adapter.BookAppointmentAdapter;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import java.util.List;

public class LibraryAppointmentActivity extends BaseActivity {
    @BindView(R.id.ltv_aba_name)
    LabeTextView ltv_aba_name;
    @BindView(R.id.ltv_aba_publish_name)
    LabeTextView ltv_aba_publish_name;
    @BindView(R.id.ltv_aba_auth)
    LabeTextView ltv_aba_auth;
    @BindView(R.id.ltv_aba_publish_time)
    LabeTextView ltv_aba_publish_time;
    @BindView(R.id.rv_aba_list)
    RecyclerView rv_aba_list;
    /**
     * Entity taken from the intent; it stays null when the extra is absent or has another type,
     * and then every view keeps its layout default.
     */
    private LibrayQueryEntity librayQueryEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_appointment;
    }

    @Override
    protected void initView() {
        if(getIntent()!=null){
            try {
                librayQueryEntity = (LibrayQueryEntity) getIntent().getSerializableExtra("BOOK_DATA");
            }catch (Exception e){
            }
            if(librayQueryEntity!=null){
                ltv_aba_name.setRightText(librayQueryEntity.getTitle());
                ltv_aba_publish_name.setRightText(librayQueryEntity.getPublish());
                ltv_aba_auth.setRightText(librayQueryEntity.getAuther());
                // The entity has two date getters: getPublishday wins when it is non-empty,
                // otherwise getPublishDay is shown. For example, "" and "2015" displays "2015".
                if(TextUtils.isEmpty(librayQueryEntity.getPublishday())){
                    ltv_aba_publish_time.setRightText(librayQueryEntity.getPublishDay());
                }else {
                    ltv_aba_publish_time.setRightText(librayQueryEntity.getPublishday());
                }
                List<MainBookLocalsEntity> mainBookLocals = librayQueryEntity.getMainBookLocals();
                // A null location list means no adapter is set, so the list shows no rows.
                if(mainBookLocals!=null){
                    // The adapter receives the whole entity as well as the location list.
                    BookAppointmentAdapter bookAppointmentAdapter=new BookAppointmentAdapter(LibraryAppointmentActivity.this,R.layout.adapter_book_appointment,mainBookLocals,librayQueryEntity);
                    LinearLayoutManager layoutManager=new LinearLayoutManager(LibraryAppointmentActivity.this, LinearLayoutManager.VERTICAL,false);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    layoutManager.setAutoMeasureEnabled(true);
                    // With nested scrolling off, the list does not scroll on its own inside a
                    // scrolling parent, and auto-measure lets it take the height of its content.
                    rv_aba_list.setHasFixedSize(true);
                    rv_aba_list.setNestedScrollingEnabled(false);
                    rv_aba_list.setLayoutManager(layoutManager);
                    rv_aba_list.setAdapter(bookAppointmentAdapter);
                }
            }

        }
    }

    @Override
    protected void addListener() {}

    @Override
    public void onSuccess(Object obj, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }
}

/*
 * Trims the typed text on the search tap and stops with a toast when nothing remains; otherwise it
 * opens the results screen with the text and two fixed int values of 1, and the back icon just
 * finishes.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 馆藏查询: the search form opened from the library home and LibrayActivity. The words typed go to
 * LibrayQueryActivity (extras searchContent, searchType, bookType), which asks the library and
 * lists the books found.
 */
public class BookQueryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_query;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void addListener() {
        findViewById(R.id.btn_abq_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes input of only spaces count as empty, so it is rejected like
                // a blank field.
                String content = ((EditText) findViewById(R.id.et_abq_search)).getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    LKToastUtil.showToastShort("请输入需要查询的内容");
                    return;
                }
                Intent intent = new Intent(BookQueryActivity.this, LibrayQueryActivity.class);
                intent.putExtra("searchContent", content);
                // Put as int, so the receiving screen must read them with getIntExtra; reading
                // them as strings yields null.
                intent.putExtra("searchType", 1);
                intent.putExtra("bookType", 1);
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_abq_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing here sends a request, so both request callbacks stay empty.
     */
    @Override
    public void onSuccess(Object result, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {
    }
}

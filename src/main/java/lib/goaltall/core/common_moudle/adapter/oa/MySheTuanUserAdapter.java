/*
 * Binds club members to list rows through LibBaseAdapter. createHolder and getLayout supply an
 * empty holder and the row layout. findView fills the holder's three TextViews from an inflated
 * row. buildAdapter then writes one SheTuanUser into them, so findView must have run on a holder
 * first, or its fields are still null.
 */
package lib.goaltall.core.common_moudle.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanUser;

/** The members of a club: name, rank, phone. */
public class MySheTuanUserAdapter extends LibBaseAdapter<SheTuanUser, MySheTuanUserAdapter.Holder> {

    public MySheTuanUserAdapter(Context context) {
        this.context = context;
    }

    static class Holder {
        TextView name, rank, phone;
    }

    @Override
    public Holder createHolder() {
        return new Holder();
    }

    @Override
    public int getLayout() {
        return R.layout.lib_item_shetuan_user;
    }

    @Override
    public void findView(Holder h, View v) {
        h.name = (TextView) v.findViewById(R.id.tv_user_name);
        h.rank = (TextView) v.findViewById(R.id.tv_user_rank);
        h.phone = (TextView) v.findViewById(R.id.tv_user_phone);
    }

    @Override
    public void buildAdapter(int position, Holder h) {
        SheTuanUser u = getItem(position);
        // A member with no linked student gets a blank name instead of a NullPointerException.
        h.name.setText(u.getStu() == null ? "" : u.getStu().getStudentName());
        h.rank.setText(u.getRank());
        h.phone.setText(u.getStuPhone());
    }
}

/*
 * Shows a list of guardian slots, each either as an add button when the slot is blank or as a
 * filled card with an edit icon. setData stores the list and refreshes, and getView binds each
 * slot and wires both buttons to a DialogGuardion. When the dialog reports "ok", the entered
 * guardian takes the slot's id and flag and is handed to the shared GuardionImpl as the current
 * guardian. The Handler given to the constructor then gets empty message 11 to act on it.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.dialog.DialogGuardion;
import com.veldalix.superschool.student.activity.db.bean.Guardion;
import com.veldalix.superschool.student.activity.model.welcome.GuardionImpl;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class WelGuardionListAdapter extends BaseAdapter {

	Context context;

	GuardionImpl guardionImpl;
    Handler handler;
	public WelGuardionListAdapter(Context context, GuardionImpl guardionImpl,Handler handler) {
		this.context = context;
		this.guardionImpl = guardionImpl;
		this.handler = handler;
	}

	/**
	 * Stays null until setData; while it is null or empty, getCount reports 0 and the list draws
	 * no rows.
	 */
	public List<Guardion> li = null;

	@Override
	public int getCount() {
		if (li != null && li.size() > 0)
			return li.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int i) {
		return li.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		LayoutInflater inflate = LayoutInflater.from(context);
		ViewHolder holder = new ViewHolder();
		// A recycled row carries its holder as the tag, so inflation and view lookups only happen
		// for newly created rows.
		if (view == null) {
			view = inflate.inflate(R.layout.wel_gurdion_list_item, null);
			holder.infoLay = (LinearLayout) view.findViewById(R.id.info_lay);
			holder.topLay = (RelativeLayout) view.findViewById(R.id.item_toplay);
			holder.item_title = (TextView) view.findViewById(R.id.item_title);
			holder.item_name = (LableEditText) view.findViewById(R.id.item_name);
			holder.relation = (LableEditText) view.findViewById(R.id.item_relation);
			holder.mobile = (LableEditText) view.findViewById(R.id.item_mobile);
			holder.cardType = (LableEditText) view.findViewById(R.id.item_card_type);
			holder.cardNo = (LableEditText) view.findViewById(R.id.item_card);
			holder.add = (Button) view.findViewById(R.id.btn_add);
			holder.edit = (ImageView) view.findViewById(R.id.btn_edit);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		final Guardion g = li.get(i);
		holder.item_title.setText(g.getTitle());
		// A slot counts as blank when card number, mobile, name and relation are all empty; card
		// type is not checked. Blank slots show only the add button, and filled slots show the
		// info, top bar and edit icon.
		if(TextUtils.isEmpty(g.getCardNo())&&TextUtils.isEmpty(g.getMobile())&&TextUtils.isEmpty(g.getName())&&TextUtils.isEmpty(g.getRelation())){
			holder.infoLay.setVisibility(View.GONE);
			holder.edit.setVisibility(View.GONE);
			holder.topLay.setVisibility(View.GONE);
			holder.add.setVisibility(View.VISIBLE);
		}else{
			holder.infoLay.setVisibility(View.VISIBLE);
			holder.edit.setVisibility(View.VISIBLE);
			holder.topLay.setVisibility(View.VISIBLE);
			holder.add.setVisibility(View.GONE);
		}
		// The second slot also depends on the first. If the first is blank, the second hides its
		// info, top bar and add button, and edit keeps what the block above set, so with two blank
		// slots only the first shows an add button. If the first is filled, the second takes the
		// blank or filled look from its own fields.
		if(i==1){
			Guardion g1 = li.get(0);
			if(TextUtils.isEmpty(g1.getCardNo())&&TextUtils.isEmpty(g1.getMobile())
					&&TextUtils.isEmpty(g1.getName())&&TextUtils.isEmpty(g1.getRelation())){
				holder.infoLay.setVisibility(View.GONE);
				holder.topLay.setVisibility(View.GONE);
				holder.add.setVisibility(View.GONE);
			}else if(TextUtils.isEmpty(g.getCardNo())&&TextUtils.isEmpty(g.getMobile())
					&&TextUtils.isEmpty(g.getName())&&TextUtils.isEmpty(g.getRelation())){
				holder.infoLay.setVisibility(View.GONE);
				holder.topLay.setVisibility(View.GONE);
				holder.add.setVisibility(View.VISIBLE);
			}else{
				holder.infoLay.setVisibility(View.VISIBLE);
				holder.edit.setVisibility(View.VISIBLE);
				holder.topLay.setVisibility(View.VISIBLE);
				holder.add.setVisibility(View.GONE);
			}
		}
		holder.item_name.setText(g.getName());
		holder.relation.setText(g.getRelation());
		holder.mobile.setText(g.getMobile());
		holder.cardType.setText(g.getCardType());
		holder.cardNo.setText(g.getCardNo());
		holder.add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final DialogGuardion dialog = new DialogGuardion(context);
				dialog.show();
				dialog.setT(new LibBaseCallback() {
					@Override
					public void callback(String res, Object t) {
						// Any result other than "ok" leaves the dialog open and changes nothing.
						// Copying id and flag from the row's guardian makes the returned object
						// stand for the same slot it was opened from.
						if ("ok".equals(res)){
							dialog.dismiss();
							Guardion guardion = (Guardion) t;
							guardion.setId(g.getId());
							guardion.setFlag(g.getFlag());
							guardionImpl.setCurrGua(guardion);
                            handler.sendEmptyMessage(11);

						}
					}
				});
			}
		});
		holder.edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final DialogGuardion dialog = new DialogGuardion(context);
				// Unlike add, the dialog is filled with this row's guardian before it shows; the
				// "ok" path that follows is the same.
				dialog.setItemObj(g);
				dialog.show();
				dialog.setT(new LibBaseCallback() {
					@Override
					public void callback(String res, Object t) {
						if ("ok".equals(res)){
							dialog.dismiss();
							Guardion guardion = (Guardion) t;
							guardion.setId(g.getId());
							guardion.setFlag(g.getFlag());
							guardionImpl.setCurrGua(guardion);
                            handler.sendEmptyMessage(11);
						}
					}
				});
			}
		});
		return view;
	}

	public void setData(List<Guardion> li) {
		// The caller's list object itself is kept, and notifyDataSetChanged makes the list call
		// getCount and getView again.
		this.li = li;
		this.notifyDataSetChanged();
	}

	public class ViewHolder {
		private LableEditText item_name;
		private LableEditText relation;
		private LableEditText mobile;
		private LableEditText cardType;

		private LableEditText cardNo;
		private Button add;
		private ImageView edit;
		private TextView item_title;

		private LinearLayout infoLay;
		private RelativeLayout topLay;
	}
}

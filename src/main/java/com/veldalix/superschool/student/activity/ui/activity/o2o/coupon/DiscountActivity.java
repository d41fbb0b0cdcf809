/*
 * Shows a grid of face-down red packets the user can flip, a looping list of recent winners, and a
 * flow for buying more flips. Every server call goes through DiscountDataManager, which reports
 * back through onSuccess or onError with a string tag ("count", "top20", "packet", "packetList" or
 * "orderPay") that picks the branch handling the result. currentCount, the number of flips left,
 * sets how many grid cells are shown and how many packets a batch flip asks for. Payment ends
 * either in the Alipay result Handler or in ReceiveBroadCast, and a "pay_suc" broadcast leads to
 * paySucc, which reloads the count.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.bean.oto.RedPacketCountBean;
import com.veldalix.superschool.student.activity.bean.oto.RedPacketRecordBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoosePayDialog;
import com.veldalix.superschool.student.activity.ui.dialog.oto.DiacountPayDialog;
import com.veldalix.superschool.student.activity.ui.dialog.oto.DiacountRecordDialog;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;

import pl.droidsonroids.gif.GifImageView;

public class DiscountActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    PSTextView tvAdd;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.rv_red)
    RecyclerView rvRed;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_auto)
    TextView tvAuto;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Holds one String per grid cell: an empty string is a face-down packet, and after a single
     * flip that cell holds the drawn face value.
     */
    private BaseQuickAdapter<String, BaseViewHolder> redAdapter;
    private BaseQuickAdapter<RedPacketRecordBean, BaseViewHolder> recordAdapter;
    /**
     * Flips left, as last reported by a "count" response and lowered by one after each single
     * flip; it caps both the grid size and the batch size at 12.
     */
    private int currentCount;

    /**
     * Grid index of the packet tapped last, or -1 before any tap; the "packet" response uses it to
     * find the cell to reveal.
     */
    private int currentPosition = -1;
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Either "WEIXIN" or "ALIPAY", set when the user picks a payment method and read later when
     * the "orderPay" response arrives.
     */
    private String orderType;


    /**
     * 支付宝相关
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives the Alipay result that the background pay thread posts, so toasts and dialog calls
     * run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 on the pay thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        //支付成功后
                        showToast("支付成功");
                        // The loading dialog stays open on this path; ReceiveBroadCast closes it
                        // when a "pay_suc" broadcast on this action arrives.
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg", "pay_suc"); //支付发送广播
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        DialogUtils.cencelLoadingDialog();
                        showToast("支付失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_discount;
    }

    @Override
    protected void initView() {
        // Each winner row shows the user name and the amount won.
        recordAdapter = new BaseQuickAdapter<RedPacketRecordBean, BaseViewHolder>(R.layout.item_oto_discount_record) {
            @Override
            protected void convert(BaseViewHolder helper, RedPacketRecordBean item) {
                helper.setText(R.id.tv_name, item.getUserName());
                helper.setText(R.id.tv_record, "翻中" + item.getFaceValue() + "元红包");
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
        // convert ignores the item, so every bound cell shows the tappable packet image and hides
        // the result gif; a flip is revealed by changing those views directly in onSuccess.
        redAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_oto_discount_red) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.addOnClickListener(R.id.iv_red);
                helper.setGone(R.id.iv_red, true);
                helper.setGone(R.id.giv_gif, false);
            }
        };
        // Four columns, so the largest grid of 12 cells forms three rows.
        rvRed.setLayoutManager(new GridLayoutManager(context, 4));
        rvRed.setAdapter(redAdapter);


        // Listens for payment outcome broadcasts, and only senders that hold the app's broadcast
        // permission are accepted; onDestroy unregisters it.
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);

        // Both first loads run in parallel; their results come back under the tags "count" and
        // "top20".
        DiscountDataManager.getInstance().getRedPacketCount(context, "count", this);
        DiscountDataManager.getInstance().getRedTop20(context, "top20", this);
    }

    /**
     * A "pay_suc" extra closes the loading dialog and refreshes through paySucc, "pay_fail" only
     * closes the dialog, and any other value is ignored.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String str = intent.getStringExtra("arg");
            if ("pay_suc".equals(str)) {
                DialogUtils.cencelLoadingDialog();
                paySucc();
            } else if ("pay_fail".equals(str)) {
                DialogUtils.cencelLoadingDialog();
            }
        }
    }

    /**
     * Gives the caller the PAY_SUCCESS result code and reloads the count, and the count response
     * rebuilds the grid with the bought flips.
     */
    private void paySucc() {
        setResult(PayConact.PAY_SUCCESS);
        DiscountDataManager.getInstance().getRedPacketCount(context, "count", this);
    }

    @Override
    protected void addListener() {
        // Only taps on the packet image start a flip; the position is stored first because the
        // "packet" response needs it to find the cell.
        redAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_red) {
                    currentPosition = position;
                    getRedPacketOne();
                }
            }
        });
    }

    /**
     * Asks for a single packet, with the result under the "packet" tag; unlike the batch flip, no
     * loading dialog is shown.
     */
    public void getRedPacketOne() {
        DiscountDataManager.getInstance().getRedPacket(context, 1, "packet", this);
    }

    /**
     * Flips several packets at once: count is min(currentCount, 12), so 7 flips left asks for 7
     * and 30 flips left asks for 12.
     */
    public void getRedPacketList() {
        int count = 12;
        if (currentCount < 12) {
            count = currentCount;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        DiscountDataManager.getInstance().getRedPacket(context, count, "packetList", this);
    }

    /**
     * Shared failure path for every tag: it closes any loading dialog, which may or may not be
     * showing, and shows the message.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        if ("count".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            RedPacketCountBean countBean = (RedPacketCountBean) result;
            if (countBean != null) {
                currentCount = countBean.getFrequency();
            } else {
                currentCount = 0;
            }
            // For example, a frequency of 5 shows "您当前可翻红包5次".
            tvCount.setText(String.format("您当前可翻红包%d次", currentCount));

            // Grid size: 12 cells at 12 or more flips, exactly currentCount cells from 1 to 11,
            // and 4 cells at 0. For example, 30 gives 12 cells, 5 gives 5 and 0 gives 4.
            if (currentCount >= 12) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < 12; i++) {
                    list.add("");
                }
                redAdapter.setNewData(list);
            } else {
                List<String> list = new ArrayList<>();
                if (currentCount == 0) {
                    for (int i = 0; i < 4; i++) {
                        list.add("");
                    }
                    redAdapter.setNewData(list);
                } else {
                    for (int i = 0; i < currentCount; i++) {
                        list.add("");
                    }
                    redAdapter.setNewData(list);
                }

            }

        } else if ("packet".equals(tag)) {
            List<String> packets = (List<String>) result;
            if (packets == null || packets.size() <= 0) {
                return;
            }
            // Only a one-element result is revealed; a longer list falls through with no change.
            if (packets != null && packets.size() > 0 && packets.size() == 1) {
                //更新数据
                GifImageView gifImageView = ((GifImageView) redAdapter.getViewByPosition(rvRed, currentPosition, R.id.giv_gif));
                ImageView imageView = ((ImageView) redAdapter.getViewByPosition(rvRed, currentPosition, R.id.iv_red));
                if (gifImageView != null) {
                    gifImageView.setVisibility(View.VISIBLE);
                    // The values "1", "2", "5", "10" and "100" each select their own gif. Any
                    // other value makes the gif view visible without setting an image.
                    if ("1".equals(packets.get(0))) {
                        gifImageView.setImageResource(R.mipmap.ic_oto_red_1);
                    } else if ("2".equals(packets.get(0))) {
                        gifImageView.setImageResource(R.mipmap.ic_oto_red_2);
                    } else if ("5".equals(packets.get(0))) {
                        gifImageView.setImageResource(R.mipmap.ic_oto_red_5);
                    } else if ("10".equals(packets.get(0))) {
                        gifImageView.setImageResource(R.mipmap.ic_oto_red_10);
                    } else if ("100".equals(packets.get(0))) {
                        gifImageView.setImageResource(R.mipmap.ic_oto_red_100);
                    }
                }
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                // The label is updated locally instead of refetching; the server count is reloaded
                // only by tv_change, by paySucc or when the batch dialog closes.
                currentCount -= 1;
                tvCount.setText(String.format("您当前可翻红包%d次", currentCount));

                // The drawn value is written into the backing list so the cell is no longer empty.
                // The bounds check skips the write if the list has been replaced with a shorter
                // one in the meantime.
                List<String> ds = redAdapter.getData();
                if (currentPosition < ds.size()) {
                    ds.set(currentPosition, packets.get(0));
                }
            }

        } else if ("packetList".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            List<String> packets = (List<String>) result;
            if (packets == null || packets.size() <= 0) {
                return;
            }

            // Tallies each face value and the total amount. For example, ["1","5","5","100"] gives
            // count1=1, count5=2, count100=1, amount=111 and size 4. An unknown value counts
            // toward the size but adds nothing to the amount.
            int count1 = 0;
            int count2 = 0;
            int count5 = 0;
            int count10 = 0;
            int count100 = 0;
            int amount = 0;

            for (String type : packets) {
                if ("1".equals(type)) {
                    count1 += 1;
                    amount += 1;
                } else if ("2".equals(type)) {
                    count2 += 1;
                    amount += 2;
                } else if ("5".equals(type)) {
                    count5 += 1;
                    amount += 5;
                } else if ("10".equals(type)) {
                    count10 += 1;
                    amount += 10;
                } else if ("100".equals(type)) {
                    count100 += 1;
                    amount += 100;
                }
            }
            DiacountRecordDialog dialog = new DiacountRecordDialog(context);
            dialog.setCount(count1, count2, count5, count10, count100, packets.size(), amount);
            // Closing the summary dialog reloads the count, which rebuilds the grid face-down.
            dialog.showDialog(new BaseDialog.OnBack() {
                @Override
                public void onCancle() {
                    DiscountDataManager.getInstance().getRedPacketCount(context, "count", DiscountActivity.this);
                }
            });

        } else if ("top20".equals(tag)) {
            List<RedPacketRecordBean> records = (List<RedPacketRecordBean>) result;

            recordAdapter.setNewData(records);
            // The winner ticker starts only when there are more than 5 records, with its first
            // tick after one second.
            if (records != null && records.size() > 5) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }

        } else if ("orderPay".equals(tag)) {
            // The server returns a JSON string. For WEIXIN the whole object goes to WXpayUtils;
            // otherwise "retBody" holds the order string for PayTask.
            JSONObject object = JSON.parseObject((String) result);
            if (object == null) {
                return;
            }
            // This loading dialog is closed by ReceiveBroadCast or by the failure branch of
            // mHandler.
            DialogUtils.showLoadingDialog(context, "加载中...");
            if ("WEIXIN".equals(orderType)) {
                WXpayUtils.Pay(object);
            } else {//支付宝
                if (object == null) {
                    return;
                }
                final String content = object.getString("retBody");
                // payV2 blocks until the payment ends, so it runs on a new thread and posts the
                // result map to mHandler as an SDK_PAY_FLAG message.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(DiscountActivity.this);
                        Log.i("content", content);
                        Map<String, String> result = alipay.payV2(content, true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

        }
    }

    /**
     * Scroll direction and target row of the winner ticker; this count is separate from the local
     * counts used in the click handlers.
     */
    private boolean up;
    private int count;

    /**
     * Ping-pong auto-scroll: each tick moves the target one row up until it reaches the data size,
     * then down to 0, then back up. A tick that reverses the direction doesn't scroll. It starts
     * with up false and count 0, so the first tick only sets up to true. It keeps re-posting
     * itself every second until onDestroy removes its messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (up) {
                if (count < recordAdapter.getData().size()) {
                    count++;
                    rvRecord.smoothScrollToPosition(count);
                } else {
                    up = false;
                }
            } else {
                if (count == 0) {
                    up = true;
                } else {
                    count--;
                    rvRecord.smoothScrollToPosition(count);
                }
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * Returns false at the first empty cell, so the result is true only when every cell holds a
     * drawn value, and also when the list is empty.
     */
    private boolean isFull() {
        List<String> list = redAdapter.getData();
        for (String s : list) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.tv_add, R.id.tv_record, R.id.tv_auto, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                DiacountPayDialog diacountPayDialog = new DiacountPayDialog(context);
                diacountPayDialog.showDialog(new BaseDialog.OnBack() {
                    @Override
                    public void onConfirm(String type) {
                        ChoosePayDialog choosePayDialog = new ChoosePayDialog(context);
                        choosePayDialog.setTip(false);
                        choosePayDialog.showDialog(new BaseDialog.OnBack() {
                            @Override
                            public void onConfirm(String arg) {
                                // Package choice: type "0" is 8 flips for 5.0, "1" is 18 flips for
                                // 10.0 and "2" is 60 flips for 30.0. Any other type leaves the
                                // price and count at 0 and still submits the order.
                                double price = 0;
                                int count = 0;
                                if ("0".equals(type)) {
                                    price = 5.0;
                                    count = 8;
                                } else if ("1".equals(type)) {
                                    price = 10.0;
                                    count = 18;
                                } else if ("2".equals(type)) {
                                    price = 30.0;
                                    count = 60;
                                }

                                // In the payment dialog, arg "0" selects WEIXIN and any other
                                // value selects ALIPAY.
                                if ("0".equals(arg)) {
                                    orderType = "WEIXIN";
                                } else {
                                    orderType = "ALIPAY";
                                }

                                // orderType is kept in a field because the "orderPay" branch of
                                // onSuccess reads it when the response arrives.
                                DiscountDataManager.getInstance().payRedPacket(context, count, price, orderType, "orderPay", DiscountActivity.this);

                            }
                        });
                    }
                });
                break;
            case R.id.tv_record:
                startActivity(new Intent(context, DiscountRecordActivity.class));
                break;
            case R.id.tv_auto:
                getRedPacketList();
                break;
            case R.id.tv_change:
                //换一批
                DiscountDataManager.getInstance().getRedPacketCount(context, "count", this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the messages stops the self-rescheduling ticker, which would otherwise keep
        // posting to the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiveBroadCast);
    }
}

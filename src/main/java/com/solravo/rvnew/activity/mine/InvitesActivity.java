/*
 * Shows an invite screen with two share cards and a paged list of the signed-in user's past
 * invitation records. initData registers this activity on EventBus, creates the WeChat API handle,
 * builds both lists and loads page 1. initListener uses mCardAdapter, which initRecyclerView
 * creates, so it has to run after initData. Tapping a card builds a WeChat webpage message whose
 * link carries the user id and sends it through that handle. Pull-to-refresh and load-more share
 * pageIndex with invitationRecordFindPage, and a ShareSuccess event on the bus shows a toast.
 */
package com.solravo.rvnew.activity.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.adapter.mine.InvitesCardAdapter;
import com.solravo.rvnew.adapter.mine.InvitesRecordAdapter;
import com.solravo.rvnew.event.ShareSuccess;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.InvitationRecordAddBody;
import com.solravo.rvnew.net.mine.request.InvitationRecordBody;
import com.solravo.rvnew.net.mine.response.InvitationRecordBean;
import com.solravo.rvnew.utils.AppConfig;
import com.solravo.rvnew.utils.AppUserData;
import com.solravo.rvnew.wxapi.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 邀请好友
 */
public class InvitesActivity extends RvBaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.cardRecyclerView)
    XRecyclerView cardRecyclerView;
    @BindView(R.id.recordRecyclerView)
    XRecyclerView recordRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private InvitesCardAdapter mCardAdapter;
    /**
     * Filled with two empty strings by initRecyclerView; each entry gives one card, and every
     * card's tap calls the same onShare.
     */
    private List<String> mCardList = new ArrayList<>();
    private InvitesRecordAdapter mRecordAdapter;
    /**
     * Filled in place by invitationRecordFindPage, which calls notifyDataSetChanged on
     * mRecordAdapter after each change.
     */
    private List<InvitationRecordBean.BussDataBean> mRecordList = new ArrayList<>();

    /**
     * Set in initData and used by onShare to send the share request.
     */
    private IWXAPI api;
    /**
     * Edge length in pixels of the square thumbnail attached to the shared message.
     */
    private static final int THUMB_SIZE = 100;

    /**
     * Page numbers start at 1: refresh resets it to 1, load-more advances it, and a failed
     * load-more moves it back.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_invites;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws when one subscriber registers twice, so registration is skipped if it
        // already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        api = WXAPIFactory.createWXAPI(mContext, AppConfig.WX_ID);
        // Kept for addRecord, which sends it with the invitation record.
        userId = AppUserData.getInstance().getUserBean().getId();

        initRecyclerView();
        // Passes true so the first load clears the list and ends with finishRefresh.
        invitationRecordFindPage(true);
    }

    @Override
    public void initListener() {
        mCardAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is ignored, so both cards share the same link.
                onShare();
            }
        });
    }

    private void initRecyclerView() {
        // Two entries give two cards; their text is empty because only the count is used here.
        for (int i = 0; i < 2; i++) {
            mCardList.add("");
        }
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCardAdapter = new InvitesCardAdapter(mCardList);
        cardRecyclerView.setAdapter(mCardAdapter);
        mRecordAdapter = new InvitesRecordAdapter(mRecordList);
        recordRecyclerView.setAdapter(mRecordAdapter);

        // Nested scrolling is turned off on both lists so their scrolling does not compete with
        // the refresh layout around them.
        cardRecyclerView.setNestedScrollingEnabled(false);
        recordRecyclerView.setNestedScrollingEnabled(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Clears the no-more-data state that a short page set earlier, so load-more works
                // again after a refresh.
                smartRefreshLayout.setNoMoreData(false);
                invitationRecordFindPage(true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request, which reads it; a failure takes it back.
                pageIndex++;
                invitationRecordFindPage(false);
            }
        });
    }

    private void completeRefresh(boolean isRefresh) {
        // The view is null once unbind has run, so a late network answer ends here instead of
        // touching a cleared view.
        if (smartRefreshLayout == null) {
            return;
        }
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Fetches one page of invitation records. isRefresh true replaces the list and false appends
     * to it. A null bean, or one that comes after unbind, leaves the list unchanged.
     */
    private void invitationRecordFindPage(final boolean isRefresh) {
        InvitationRecordBody body = new InvitationRecordBody();
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        MineDao.invitationRecordFindPage(mContext, body, new RxNetCallback<InvitationRecordBean>() {
            @Override
            public void onSuccess(InvitationRecordBean bean) {
                if (bean != null && smartRefreshLayout != null) {
                    if (isRefresh) {
                        // Only a refresh clears the list; a load-more page is appended to what is
                        // already shown.
                        mRecordList.clear();
                    }

                    // A page shorter than pageSize ends paging. With pageSize 15, 9 rows mark no
                    // more data, while exactly 15 rows allow one more request.
                    if (bean.getBussData().size() < pageSize) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    mRecordList.addAll(bean.getBussData());
                    mRecordAdapter.notifyDataSetChanged();
                }

                // Runs even for a null bean, so the refresh or load-more spinner always stops.
                completeRefresh(isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
                // Only load-more moved pageIndex forward, so only that path takes it back; a
                // refresh leaves it at 1.
                if (!isRefresh) pageIndex--;
                completeRefresh(isRefresh);
            }
        });
    }

    private void onShare() {
        final WXWebpageObject webpageObject = new WXWebpageObject();
        // The link carries the current user's id so the invite can be traced back to this user.
        webpageObject.webpageUrl = "https://www.rental-invite.example/sys/share.html?userId="
                + AppUserData.getInstance().getUserBean().getId();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "来自《云游出行》的邀请";
        msg.description = "来和我们一起玩《云游出行》app吧^_^~";
        // The launcher icon is scaled to THUMB_SIZE square and the full-size decode is recycled
        // once the scaled copy exists.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap _bmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        // The scaled icon goes through compressImage first to keep the JPEG under about 100 KB
        // before it becomes the thumbnail bytes.
        msg.thumbData = Util.bmpToByteArray(compressImage(_bmp), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets a tag of "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The message goes to the WeChat client, and any share result comes back later as a
        // ShareSuccess event.
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type gives only the millisecond digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Re-encodes the bitmap as JPEG and lowers quality until the data is 100 KB or less, then
     * decodes it back to a Bitmap.
     */
    private Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division makes the limit 101 × 1024 = 103424 bytes: 103423 bytes gives 100 and
        // stops, while 103424 gives 101 and re-encodes.
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // Each pass uses the current quality and then lowers it, so passes run at 100, 90, 80
            // and so on.
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Called by EventBus when a ShareSuccess event is posted; a null event shows no toast.
     */
    @Subscribe
    public void onShareSuccess(ShareSuccess res) {
        if (res != null) {
            ToastUtil.showShortToast("邀请成功");
        }
    }

    /**
     * Read by onShare to choose the WeChat scene; nothing in this class changes it.
     */
    private boolean isTimelineCb = true;
    private String mobile, validCode;
    private String userId;

    /**
     * Sends mobile, userId and validCode as a new invitation record and shows a toast for success
     * or failure.
     */
    private void addRecord() {
        InvitationRecordAddBody body = new InvitationRecordAddBody();
        body.setMobile(mobile);
        body.setUserId(userId);
        body.setValidCode(validCode);
        MineDao.invitationRecordAdd(mContext, body, new RxNetCallback<CommonNetBean>() {
            @Override
            public void onSuccess(CommonNetBean bean) {
                ToastUtil.showShortToast("邀请成功");
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast("邀请失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops holding and calling this finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Lets the user review a rental order. The screen shows the vehicle carried in the "detail" extra,
 * collects three star ratings and a text comment, and keeps up to five picked photos as a tile
 * grid. initListener stores each rating when its bar changes. addImage rebuilds the whole grid
 * from selectList whenever the list changes, on start, after the picker returns and after a
 * delete. Tapping the comment button runs reviewAdd, which validates the input, posts through
 * MineDao and closes the screen on success.
 */
package com.solravo.rvnew.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.tool.ScreenUtils;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.bumptech.glide.Glide;
import com.solravo.photopreview.ImagePagerActivity;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.ReviewAddBody;
import com.solravo.rvnew.net.order.response.OrderFindPageBean;
import com.solravo.rvnew.view.XRatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends RvBaseActivity {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvConfigure)
    TextView tvConfigure;
    @BindView(R.id.tvFavourable)
    TextView tvFavourable;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.llAddImage)
    LinearLayout llAddImage;
    @BindView(R.id.rtbBasic)
    XRatingBar rtbBasic;
    @BindView(R.id.rtbExperience)
    XRatingBar rtbExperience;
    @BindView(R.id.rtbAttitude)
    XRatingBar rtbAttitude;

    /**
     * The three ratings stay null until the user touches the matching bar; reviewAdd uses null to
     * mean "not yet rated".
     */
    private Integer rateRvcond;
    private Integer rateDriveexp;
    private Integer rateOwnerAtti;
    /**
     * Rebuilt from selectList on every image tap, so it always matches the current selection when
     * the preview opens.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * The current photo selection, at most five entries. It is replaced as a whole by the picker
     * result and shrunk in place by the delete buttons.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private OrderFindPageBean.BussDataBean detail;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the extra is present; there is no null check before the calls on detail.
        detail = (OrderFindPageBean.BussDataBean) getIntent().getSerializableExtra("detail");
        if (detail.getRv() != null) {
            GlideManager.loadUrl(detail.getRv().getCoverImage(), ivImage);
            tvConfigure.setText(detail.getRv().getRvSeatnum() + "座 | " + detail.getRv().getRvVolume());
        }
        tvName.setText(detail.getRvMode());
        tvFavourable.setText("券后" + detail.getRvPriceYuan() + "元/天");
        addImage();
    }

    @OnClick(R.id.tvComment)
    public void onViewClicked() {
        reviewAdd();
    }

    /**
     * Checks are made in a fixed order: text, then driving experience, then owner attitude, then
     * basic condition. Only the first missing item is reported. The request body carries the order
     * id, the trimmed text and the three ratings.
     */
    private void reviewAdd() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请填写评价内容");
            return;
        }
        if (rateDriveexp == null) {
            ToastUtil.showShortToast("请对驾驶体验评分");
            return;
        }
        if (rateOwnerAtti == null) {
            ToastUtil.showShortToast("请对车主态度评分");
            return;
        }
        if (rateRvcond == null) {
            ToastUtil.showShortToast("请对基本车况评分");
            return;
        }

        ReviewAddBody reviewAddBody = new ReviewAddBody();
        reviewAddBody.setOrderId(detail.getId());
        reviewAddBody.setContent(content);
        reviewAddBody.setRateDriveexp(rateDriveexp);
        reviewAddBody.setRateOwnerAtti(rateOwnerAtti);
        reviewAddBody.setRateRvcond(rateRvcond);

        MineDao.reviewAdd(mContext, reviewAddBody, new RxNetCallback<CommonNetBean>() {
            @Override
            public void onSuccess(CommonNetBean model) {
                // The activity closes only when a non-null response arrives; a failure leaves it
                // open with the input intact.
                if (model != null) {
                    ToastUtil.showShortToast("评价成功");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });

    }

    @Override
    public void initListener() {
        rtbBasic.setOnChangeRatingBarListener(new XRatingBar.OnChangeRatingBarListener() {
            @Override
            public void onRatingBar(int num) {
                rateRvcond = num;
            }
        });
        rtbExperience.setOnChangeRatingBarListener(new XRatingBar.OnChangeRatingBarListener() {
            @Override
            public void onRatingBar(int num) {
                rateDriveexp = num;
            }
        });
        rtbAttitude.setOnChangeRatingBarListener(new XRatingBar.OnChangeRatingBarListener() {
            @Override
            public void onRatingBar(int num) {
                rateOwnerAtti = num;
            }
        });
    }

    /**
     * Builds the tile grid in rows of four. An add tile is appended while fewer than five photos
     * are selected. For example, 3 photos give num = 4, one row and an add tile at index 3. With 4
     * photos, num = 5 and a second row starts at i = 4. With 5 photos there is no add tile.
     */
    private void addImage() {
        llAddImage.removeAllViews();
        int addFlag;
        int num;
        if (selectList.size() < 5) {
            addFlag = 1;
            num = selectList.size() + 1;
        } else {
            addFlag = 0;
            num = selectList.size();
        }
        LinearLayout linearLayout = null;
        for (int i = 0; i < num; i++) {
            // Starts a new horizontal row every fourth tile. Because i starts at 0, linearLayout
            // is always created before the first addView.
            if (i % 4 == 0) {
                //横向添加
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = (int) getResources().getDimension(R.dimen.x10);
                linearLayout.setLayoutParams(lp);
                llAddImage.addView(linearLayout);
            }

            //添加具体元素
            View view = getLayoutInflater().inflate(R.layout.mine_item_evaluate_img, null);
            FrameLayout frameLayout = view.findViewById(R.id.framet);
            ImageView img = view.findViewById(R.id.comment_img);
            ImageView delete = view.findViewById(R.id.comment_img_delete);
            TextView tvText = view.findViewById(R.id.ivText);
            RelativeLayout addFramet = view.findViewById(R.id.addFramet);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            // Splits the screen width minus six x20 gaps into four square tiles. For example, a
            // 1080 px screen with x20 = 20 px gives (1080 - 120) / 4 = 240 px.
            layoutParams.width = (ScreenUtils.getScreenWidth(this)
                    - (int) getResources().getDimension(R.dimen.x20) * 5
                    - (int) getResources().getDimension(R.dimen.x20)) / 4;
            layoutParams.height = layoutParams.width;
            layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.x5);
            view.setLayoutParams(layoutParams);
            // The view ids are set to the tile index so the shared click handlers can read
            // v.getId() back as a position in selectList.
            img.setId(i);
            delete.setId(i);
            // The last tile is the add tile only when addFlag is 1. Every other index maps
            // one-to-one onto selectList.
            if (addFlag == 1 && i == num - 1) {
                addFramet.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(new File(selectList.get(i).getPath())).into(img);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                delete.setVisibility(View.VISIBLE);
            }
            // Every tile gets the counter text: "n/5" once any photo is chosen, otherwise the
            // placeholder label.
            tvText.setText(selectList.size() > 0 ? selectList.size() + "/5" : "添加图片");
            linearLayout.addView(view);

            //点击图片查看
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgList.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        imgList.add(selectList.get(i).getPath());
                    }
                    ImagePagerActivity.startActivity(v.getContext(), imgList, v.getId(), false, true);
                }
            });

            //添加图片按钮点击
            addFramet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCamera();
                }
            });

            //删除按钮
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v.getId() is an int, so this calls remove(int index), not remove(Object).
                    // The grid is then rebuilt so that the remaining tile ids match their new
                    // positions.
                    selectList.remove(v.getId());
                    addImage();
                }
            });
        }
    }

    /**
     * The picker allows up to five images and preselects the current selection. The returned list
     * therefore replaces selectList rather than adding to it.
     */
    private void startCamera() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(122, 122)
                .isGif(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    addImage();
                    // Reads the first element, so this assumes the picker returned at least one
                    // item.
                    Log.d("JordanDebug", "onActivityResult : " + selectList.get(0).getCutPath());
                    break;
            }
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_evaluate;
    }
}

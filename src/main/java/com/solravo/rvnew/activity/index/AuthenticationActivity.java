/*
 * Runs a three-step verification screen. The user picks an ID card photo, then the front page of a
 * driving licence, then its back page. The three photos are uploaded one after another, and then a
 * single add or update request is sent. The string in currentStatus drives the flow: setAuthType
 * sets it and redraws the step indicator, onViewClicked reads it to decide what the button does,
 * and onActivityResult reads it to file each picked photo under its step. findDetail fetches any
 * existing record so the final request can update it instead of adding a new one.
 */
package com.solravo.rvnew.activity.index;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.net.tools.OSSUploadUrlBean;
import com.bg.baseutillib.tool.FileUploadUtil;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.MainActivity;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.net.auth.AuthDao;
import com.solravo.rvnew.net.auth.request.AddBody;
import com.solravo.rvnew.net.auth.response.AuthDetailBean;
import com.solravo.rvnew.view.ChoosePicturePopwindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 认证界面
 * </pre>
 */
public class AuthenticationActivity extends RvBaseActivity {

    /**
     * Three dots joined by two lines form the step indicator, and setAuthType recolours them for
     * each state.
     */
    @BindView(R.id.iSpotLeft)
    View iSpotLeft;
    @BindView(R.id.iLineLeft)
    View iLineLeft;
    @BindView(R.id.iSpotCenter)
    View iSpotCenter;
    @BindView(R.id.iLineRight)
    View iLineRight;
    @BindView(R.id.iSpotRight)
    View iSpotRight;

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    /**
     * Shows the picked photo or a step placeholder. Clicking it opens the photo popup in any
     * state, and it is hidden once the state is certified.
     */
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvAdopt)
    TextView tvAdopt;

    /**
     * Upload results, filled strictly in this order by uploadPicture's callback, where the first
     * null slot receives the next result. All three must be null before a new upload chain starts,
     * which is why every success and error path resets them.
     */
    private OSSUploadUrlBean.BussDataBean ID_ossUrl;//ID上传返回对象
    private OSSUploadUrlBean.BussDataBean driver_ossUrl1;//正页上传返回对象
    private OSSUploadUrlBean.BussDataBean driver_ossUrl2;//副页上传返回对象

    /**
     * Photos kept per step. onActivityResult replaces a list's content with the latest pick, and
     * only element 0 of each list is uploaded.
     */
    private List<LocalMedia> ID_cardString = new ArrayList<>();
    private List<LocalMedia> driver_cardString1 = new ArrayList<>();
    private List<LocalMedia> driver_cardString2 = new ArrayList<>();

    /**
     * Existing record from findDetail. It stays null if that request fails or returns nothing, and
     * then the final request is an add instead of an update.
     */
    private AuthDetailBean.BussDataBean detailBean;
    private ChoosePicturePopwindow popwindow;
    private ProgressDialog dialog;
    /**
     * Current step key, changed only through setAuthType. The keys used are auth_type_un,
     * auth_type_id_card, auth_type_driver_just, auth_type_driver_just_q, auth_type_driver_back,
     * auth_type_driver_back_q and auth_type_certified. The id_card and _q keys are the ones set
     * after the photo for that step has been picked.
     */
    private String currentStatus;
    /**
     * Latest picker result. It is cleared before each launch and passed to selectionMedia, so the
     * picker opens with nothing preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_authentication;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        popwindow = new ChoosePicturePopwindow(mContext);
        findDetail();
        setAuthType("auth_type_un");

        getInstance();
    }

    @Override
    public void initListener() {
        // Dereferences the popwindow built in initData. The popup reports a choice of camera or
        // gallery, and either way selectList is emptied before the picker opens.
        popwindow.setOnPopChoseListener(new ChoosePicturePopwindow.OnPopChoseListener() {
            @Override
            public void OnPopChose(boolean selectCamera) {
                selectList.clear();
                if (selectCamera) {
                    startCamera();
                } else {
                    startCameraAndPhoto();
                }

            }
        });
    }


    /**
     * What the submit button does depends on currentStatus. For example, picking an ID photo leads
     * to id_card. Submit then moves to driver_just, where submit opens the popup and a pick leads
     * to driver_just_q. Submit then moves to driver_back, a further submit and pick lead to
     * driver_back_q, and a last submit starts the upload. In certified, submit opens MainActivity.
     */
    @OnClick({R.id.btnSubmit, R.id.ivImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (currentStatus.equals("auth_type_un") ||
                        currentStatus.equals("auth_type_driver_just") ||
                        currentStatus.equals("auth_type_driver_back")) {
                    popwindow.onLayout();
                } else if (currentStatus.equals("auth_type_id_card")) {
                    if (ID_cardString.size() <= 0) {
                        // Returning here keeps the step at id_card until an ID photo exists.
                        ToastUtil.showShortToast("请选择身份证照片");
                        return;
                    }
                    setAuthType("auth_type_driver_just");
                } else if (currentStatus.equals("auth_type_driver_just_q")) {
                    if (driver_cardString1.size() <= 0) {
                        ToastUtil.showShortToast("请选择驾驶证（正）页");
                    }
                    setAuthType("auth_type_driver_back");
                } else if (currentStatus.equals("auth_type_driver_back_q")) {
                    if (driver_cardString2.size() <= 0) {
                        ToastUtil.showShortToast("请选择驾驶证（副）页");
                    }
                    onSubmitToService();
                } else if (currentStatus.equals("auth_type_certified")) {
                    //直接到主页
                    Intent intent = new Intent(this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh
                    // task, so Back does not come back to this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.ivImage:
                popwindow.onLayout();
                break;
        }
    }


    /**
     * Shows the dialog and then starts the chain with the ID photo. uploadPicture's callback then
     * uploads the two licence pages in turn.
     */
    private void onSubmitToService() {
        if (ID_cardString.size() <= 0) {
            ToastUtil.showShortToast("请选择身份证照片");
        }
        if (driver_cardString1.size() <= 0) {
            ToastUtil.showShortToast("请选择驾驶证（正）页");
        }
        if (driver_cardString2.size() <= 0) {
            ToastUtil.showShortToast("请选择驾驶证（副）页");
        }
        showDialog();
        // Uses the compressed path, the same one previewed in onActivityResult.
        uploadPicture(ID_cardString.get(0).getCompressPath());
    }

    /**
     * 获取认证详情
     */
    private void findDetail() {
        // The result arrives asynchronously. The error path leaves detailBean as it was, which is
        // null unless an earlier call filled it.
        AuthDao.authFindDetail(mContext, new RxNetCallback<AuthDetailBean>() {
            @Override
            public void onSuccess(AuthDetailBean netBean) {
                if (netBean != null) {
                    detailBean = netBean.getBussData();
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });

    }

    /**
     * 提交认证数据
     */
    private void authAdd() {
        // Sends the three file keys from the upload results. It is reached only from uploadPicture
        // after all three slots are set.
        AddBody body = new AddBody();
        body.setIdCardKey(ID_ossUrl.getFileKey());
        body.setDriverCard1Key(driver_ossUrl1.getFileKey());
        body.setDriverCard2Key(driver_ossUrl2.getFileKey());

        AuthDao.authAdd(mContext, body, new RxNetCallback<CommonNetBean>() {
            @Override
            public void onSuccess(CommonNetBean netBean) {
                closeDialog();
                // The slots are cleared on both outcomes so that a later submit starts a fresh
                // upload chain.
                ID_ossUrl = null;
                driver_ossUrl1 = null;
                driver_ossUrl2 = null;
                if (netBean != null) {
                    ToastUtil.showShortToast("资料提交成功");
                    // Only a non-null response moves to the certified state and deletes the
                    // picker's cached files. The dialog closes either way.
                    setAuthType("auth_type_certified");

                    PictureFileUtils.deleteCacheDirFile(mContext);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The state stays at driver_back_q, so pressing submit again re-uploads all three
                // photos and retries.
                ID_ossUrl = null;
                driver_ossUrl1 = null;
                driver_ossUrl2 = null;

                ToastUtil.showShortToast(e.getMessage());
                closeDialog();
            }
        });
    }

    /**
     * 更新认证数据
     */
    private void authUpdate() {
        // Works like authAdd but also carries detailBean's id. uploadPicture chooses it only when
        // detailBean and its id are both non-null.
        AddBody body = new AddBody();
        body.setId(detailBean.getId());
        body.setIdCardKey(ID_ossUrl.getFileKey());
        body.setDriverCard1Key(driver_ossUrl1.getFileKey());
        body.setDriverCard2Key(driver_ossUrl2.getFileKey());
        AuthDao.authUpdate(mContext, body, new RxNetCallback<CommonNetBean>() {
            @Override
            public void onSuccess(CommonNetBean netBean) {
                // Same reset, state change and cache cleanup as the authAdd callbacks.
                closeDialog();
                ID_ossUrl = null;
                driver_ossUrl1 = null;
                driver_ossUrl2 = null;
                if (netBean != null) {
                    ToastUtil.showShortToast("资料提交成功");
                    setAuthType("auth_type_certified");

                    PictureFileUtils.deleteCacheDirFile(mContext);
                }
            }

            @Override
            public void onError(ApiException e) {
                ID_ossUrl = null;
                driver_ossUrl1 = null;
                driver_ossUrl2 = null;

                ToastUtil.showShortToast(e.getMessage());
                closeDialog();
            }
        });
    }


    /**
     * Takes one photo with the camera, lets the user crop it with no fixed ratio, and compresses
     * it. The result comes back through onActivityResult under CHOOSE_REQUEST.
     */
    private void startCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .enableCrop(true)
                .compress(true)
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .cropCompressQuality(90)// 裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the gallery for exactly one image, with a camera button also offered, a 1:1 crop ratio
     * and compression. The result returns under the same request code as startCamera, so
     * onActivityResult handles both alike.
     */
    private void startCameraAndPhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(122, 122)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(false)//是否圆形裁剪
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .cropCompressQuality(90)// 裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * Only RESULT_OK under CHOOSE_REQUEST is handled, so a cancelled pick leaves every list and
     * the current step unchanged. Element 0 of the result is both previewed and filed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://结果回调onActivityResult code
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 先裁剪后压缩，以压缩路径为准
                    Log.d("AuthDebug", "onActivityResult : " + selectList.get(0).getCompressPath());
                    // The preview and uploadPicture both use the compressed path.
                    GlideManager.loadFileUrl(selectList.get(0).getCompressPath(),ivImage);



                    // A pick is stored for the step it belongs to: in the three states waiting for
                    // a photo, and again when the photo already chosen (id_card and "_q" states)
                    // is picked anew.
                    if (currentStatus.equals("auth_type_un") || currentStatus.equals("auth_type_id_card")) {
                        // Clearing before addAll makes element 0 the newest photo for this step,
                        // even when the user re-picks in a _q or id_card state.
                        ID_cardString.clear();
                        ID_cardString.addAll(selectList);
                        setAuthType("auth_type_id_card");
                    } else if (currentStatus.equals("auth_type_driver_just") || currentStatus.equals("auth_type_driver_just_q")) {
                        driver_cardString1.clear();
                        driver_cardString1.addAll(selectList);
                        setAuthType("auth_type_driver_just_q");
                    } else if (currentStatus.equals("auth_type_driver_back") || currentStatus.equals("auth_type_driver_back_q")) {
                        driver_cardString2.clear();
                        driver_cardString2.addAll(selectList);
                        setAuthType("auth_type_driver_back_q");
                    }

                    break;
            }
        }
    }

    /**
     * 调用OSS上传图片，依次上传身份证、驾驶证正页、副页，全部完成后提交
     */
    private void uploadPicture(String imgUrl) {
        // TextUtils.isEmpty covers both null and "", and the method returns before any request is
        // made.
        if (TextUtils.isEmpty(imgUrl))
            return;
        FileUploadUtil.startUploadFile(imgUrl, new RxNetCallback<OSSUploadUrlBean>() {

            @Override
            public void onSuccess(OSSUploadUrlBean response) {
                if (response != null) {
                    // The first null slot decides which photo this result belongs to. For example,
                    // the first result fills ID_ossUrl and starts the upload of driver_cardString1
                    // element 0. That result finds ID_ossUrl set and fills driver_ossUrl1. The
                    // third result fills driver_ossUrl2 and sends the record.
                    if (ID_ossUrl == null) {
                        ID_ossUrl = response.getBussData();
                        uploadPicture(driver_cardString1.get(0).getCompressPath());
                    } else if (driver_ossUrl1 == null) {
                        driver_ossUrl1 = response.getBussData();
                        uploadPicture(driver_cardString2.get(0).getCompressPath());
                    } else if (driver_ossUrl2 == null) {
                        driver_ossUrl2 = response.getBussData();
                        // Updates when the fetched record has an id, and adds a new record
                        // otherwise.
                        if (detailBean != null && detailBean.getId() != null) {
                            authUpdate();
                        } else {
                            authAdd();
                        }
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                // A failed upload discards the earlier results as well, so the retry re-uploads
                // all three photos, starting from the ID card.
                ID_ossUrl = null;
                driver_ossUrl1 = null;
                driver_ossUrl2 = null;
                closeDialog();

                ToastUtil.showShortToast(e.getMessage());
            }
        });

    }

    /**
     * Stores the step and redraws the indicator. The left dot is selected from id_card onward, the
     * centre dot and left line from driver_just_q onward, and the right dot and right line only
     * when certified. A key matching no case changes currentStatus but no views.
     */
    private void setAuthType(String type) {
        this.currentStatus = type;
        switch (type) {
            case "auth_type_un":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_n);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_n);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_n);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));

                tvDesc.setText(getString(R.string.auth_t1));
                btnSubmit.setText(getString(R.string.auth_r1));

                break;
            case "auth_type_id_card":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_n);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_n);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));

                tvDesc.setText(getString(R.string.auth_t3));
                btnSubmit.setText(getString(R.string.auth_r3));

                break;

            case "auth_type_driver_just":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_n);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_n);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));

                tvDesc.setText(getString(R.string.auth_t2));
                btnSubmit.setText(getString(R.string.auth_r2));

                // Entering a licence step resets the preview to this placeholder, replacing the
                // photo from the step before. The _q states leave the picked photo showing.
                ivImage.setImageResource(R.mipmap.id_card_2);
                break;

            case "auth_type_driver_just_q":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_n);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mainColor));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));

                tvDesc.setText(getString(R.string.auth_t4));
                btnSubmit.setText(getString(R.string.auth_r3));
                break;

            case "auth_type_driver_back":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_n);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mainColor));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));

                tvDesc.setText(getString(R.string.auth_t5));
                btnSubmit.setText(getString(R.string.auth_r4));

                ivImage.setImageResource(R.mipmap.id_card_2);
                break;

            case "auth_type_driver_back_q":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_n);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mainColor));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.order_detail_bg_gay));

                tvDesc.setText(getString(R.string.auth_t4));
                btnSubmit.setText(getString(R.string.auth_r5));
                break;
            case "auth_type_certified":
                iSpotLeft.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotCenter.setBackgroundResource(R.drawable.index_auth_cir_s);
                iSpotRight.setBackgroundResource(R.drawable.index_auth_cir_s);

                iLineLeft.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mainColor));
                iLineRight.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mainColor));

                tvDesc.setText(getString(R.string.auth_t6));
                btnSubmit.setText(getString(R.string.auth_r6));

                // Only this case changes these two views' visibility, so within this screen they
                // stay this way once certified.
                ivImage.setVisibility(View.GONE);
                tvAdopt.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the dialog once, and later calls keep the existing one. Touching outside it does not
     * dismiss it.
     */
    public void getInstance() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置成无标题
            dialog.setCanceledOnTouchOutside(false); //防止点击其他地方取消
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("资料上传中...");
        }
    }

    /**
     * 显示加载
     */
    public void showDialog() {
        // The isShowing checks here and in closeDialog make a repeated show or close call do
        // nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 关闭加载
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}

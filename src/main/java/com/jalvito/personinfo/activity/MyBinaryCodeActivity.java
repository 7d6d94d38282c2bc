/*
 * Shows the signed-in staff member's name at once, then asks the server for their QR code picture
 * by personnel id. The callback shows the picture on a usable answer and a toast otherwise.
 */
package com.jalvito.personinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commondatalib.model.userinfo.QrcodeModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.personinfo.R;
import com.jalvito.tools.util.ToastUtils;

/**
 * My QR code (IPersonInfoService.toMyBinaryCode, from the members page): the signed-in staff
 * member's name and the QR code picture the server keeps for them, for a member to scan.
 */
public class MyBinaryCodeActivity extends BaseActivity {

    /** The picture shown, once the server has named it. */
    String qrPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_binary_code);
        ((TextView) findViewById(R.id.include_title_textView)).setText("我的二维码");
        ((TextView) findViewById(R.id.tv_binary_name)).setText(UserInfo.getUserInfo().prsnlName);
        UserApi.getQrcode(UserInfo.getUserInfo().prsnlId + "", new APICallback<QrcodeModel>() {
            @Override
            public void onSuccess(ResultModel<QrcodeModel> result) {
                // Three outcomes share one toast. A refused result shows the server message. A
                // successful result with no object or an empty qrPath shows a no-QR-code notice,
                // and the picture stays unset.
                QrcodeModel model = result.getObj();
                if (!result.isSuccess() || model == null || TextUtils.isEmpty(model.qrPath)) {
                    ToastUtils.showToast(MyBinaryCodeActivity.this, result.isSuccess() ? "暂无二维码" : result.getMsg());
                    return;
                }
                qrPath = model.qrPath;
                // The path is kept in qrPath before the image loader is given the view to fill.
                ImageLoaderHelper.displayImage2(qrPath, (ImageView) findViewById(R.id.iv_binary_code),
                        ImageLoaderHelper.getDisplayOptions());
            }

            @Override
            public void onFailure(APIError error) {
                // A network failure only shows the error's text. The screen keeps the name and an
                // empty picture.
                ToastUtils.showToast(MyBinaryCodeActivity.this, error.toString());
            }
        });
    }
}

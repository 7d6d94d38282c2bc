/*
 * Edits one publicity message: an existing one passed in the MODEL extra, or a new one when the
 * extra is absent. The fields cover and sign hold state that save reads, next to the title, digest
 * and editor HTML. Saving writes a PublicityEditInfo through the presenter, then posts a
 * PublicityMakeModel on EventBus so the list can update its row, and returns RESULT_OK. The menu
 * copies a short link or deletes the message on the server, or deletes the local draft; the
 * presenter reports back through onShortUrl and deleteSubMsg. Picked pictures are copied to a file
 * path first, then become the cover or go into the text.
 */
package com.jalvito.publicity.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.baseactivity.MediaPickerUtils;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfo;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.publicity.R;
import com.jalvito.publicity.component.PublicityEditComponentImpl;
import com.jalvito.publicity.contract.PublicityEditContract;
import com.jalvito.publicity.presenter.PublicityEditPresenter;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import butterknife.ButterKnife;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Writes a publicity message (extra MODEL to edit one, none for a new one): title, digest, cover
 * and the rich text with its bold, centre, list, picture and sign-up buttons. "保存" keeps it as a
 * draft on the phone, which the upload service sends to the server; the menu shares the link of a
 * message on the server or deletes the message.
 */
public class PublicityEditActivity extends BaseActivity implements PublicityEditContract.View<ResultModel> {
    /**
     * Intent extra key for the message to edit; the list screen uses it when it opens a row.
     */
    public static final String MODEL = "PublicityMakeModel";
    /**
     * Request code for the system picture picker that chooses the cover; onActivityResult tells it
     * apart from PHOTO and BaseActivity.IMAGE.
     */
    private static final int COVER = 0x411;
    /**
     * Request code for the cover viewer; a RESULT_OK reply means the cover was removed.
     */
    private static final int PHOTO = 0x412;

    PublicityEditPresenter mPresenter;

    Button bt_pledit_jiacu;
    Button bt_pledit_juzhong;
    Button bt_pledit_liebiao;
    Button bt_pledit_tupian;
    Button bt_pledit_baoming;
    LinearLayout ll_bottomtools_container;
    RichEditor mEditor;
    ImageView iv_pl_pic;
    RelativeLayout rl_pl_piccontainer;
    LinearLayout ll_pl_allcontainer;
    EditText et_pl_title;
    EditText et_pl_digest;
    TextView title_back_text;
    Button title_right_button;
    ImageView title_right_img;
    ScrollView scrollView;

    private PublicityMakeModel model;
    /**
     * Cover path or URL. An empty string means no cover, which makes a tap on the cover area pick
     * a picture instead of showing one.
     */
    private String cover = "";
    /**
     * Sign-up flag, "T" or "F"; onSelectMsg turns any other value from the model into "F".
     */
    private String sign = "F";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity_edit);
        ButterKnife.bind(this);
        PublicityEditComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        mEditor.setPlaceholder("请输入正文");
        model = (PublicityMakeModel) getIntent().getSerializableExtra(MODEL);
        // With a model this is an edit, so its fields are shown; without one the message is new.
        if (model != null) {
            onSelectMsg(model);
        } else {
            // A new message has no menu icon, so menu() can only run when model is set.
            title_right_img.setVisibility(View.GONE);
        }
        // Runs after onSelectMsg so the button label follows the loaded flag.
        showBaoming();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back_text) {
            finish();
        } else if (id == R.id.title_right_button) {
            save();
        } else if (id == R.id.title_right_img) {
            menu();
        } else if (id == R.id.bt_pledit_jiacu) {
            mEditor.setBold();
        } else if (id == R.id.bt_pledit_juzhong) {
            mEditor.setAlignCenter();
        } else if (id == R.id.bt_pledit_liebiao) {
            mEditor.setBullets();
        } else if (id == R.id.bt_pledit_tupian) {
            MediaPickerUtils.pickImage(this);
        } else if (id == R.id.bt_pledit_baoming) {
            // Flips between "T" and "F"; the label is then redrawn to match.
            sign = "T".equals(sign) ? "F" : "T";
            showBaoming();
        } else if (id == R.id.rl_pl_piccontainer) {
            // With no cover, a tap picks one; otherwise it shows the cover full screen, and that
            // screen's RESULT_OK comes back under PHOTO.
            if (TextUtils.isEmpty(cover)) {
                pickCover();
            } else {
                startActivityForResult(new Intent(this, PublicityPhotoActivity.class).putExtra("url", picUrl(cover)), PHOTO);
            }
        } else if (id == R.id.ll_pl_allcontainer) {
            // A tap anywhere in the outer container moves focus to the editor.
            mEditor.requestFocus();
        }
    }

    private void pickCover() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, COVER);
    }

    private void showBaoming() {
        bt_pledit_baoming.setText("T".equals(sign) ? "报名:开" : "报名:关");
    }

    /** Keeps the message as a draft; the upload service sends it when the phone is online. */
    private void save() {
        String title = et_pl_title.getText().toString().trim();
        // A title that is empty after trimming blocks the save and shows a toast.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入标题");
            return;
        }
        long now = System.currentTimeMillis();
        // A saved draft keeps its creatTimeId, so saving again reuses the same id; a new message,
        // or one whose id is 0, takes the current time.
        long id = model != null && model.getCreatTimeId() > 0 ? model.getCreatTimeId() : now;
        // Fields missing for a new message become 0 or "". The copy made below reads some of them
        // back: getType for msgId, getLevel for subMsgId, getTag for digest and getDescription for
        // the content.
        PublicityEditInfo info = new PublicityEditInfo(id, model == null ? 0 : model.getMsgId(),
                model == null ? 0 : model.getSubMsgId(), model == null ? 0 : model.getDistributorId(), title,
                model == null ? "" : model.getAuthor(), cover, et_pl_digest.getText().toString().trim(), sign,
                model == null ? "" : model.getLinkUrl(), mEditor.getHtml(), now);
        // Only a positive return counts as saved. Otherwise the screen stays open and shows
        // nothing.
        if (mPresenter.saveEditInfo(info) > 0) {
            PublicityMakeModel saved = new PublicityMakeModel();
            saved.setCreatTimeId(id);
            saved.setMsgId(info.getType());
            saved.setSubMsgId(info.getLevel());
            saved.setTitle(title);
            saved.setDigest(info.getTag());
            saved.setFaceUrl(cover);
            saved.setContent(info.getDescription());
            saved.setOprTime(now);
            // setDataBase(true) marks the copy as a local draft; menu() checks isDataBase to
            // decide whether a message is on the server.
            saved.setDataBase(true);
            saved.setOperateType("LOCAL_UPDATE");
            // The list screen's onEvent receives this and updates its row.
            EventBus.getDefault().post(saved);
            ToastUtils.showToast("已保存");
            // RESULT_OK makes the list screen reload its first page, which brings in a new draft.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void menu() {
        // The message counts as on the server only when it has a subMsgId above 0 and is not a
        // local draft.
        final boolean onServer = model != null && model.getSubMsgId() > 0 && !model.isDataBase();
        // With two items, index 0 copies the link and index 1 deletes on the server; with one
        // item, index 0 deletes the local draft.
        String[] items = onServer ? new String[]{"复制链接", "删除"} : new String[]{"删除"};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onServer && which == 0) {
                    // The presenter answers through onShortUrl.
                    mPresenter.requestShortUrl(model.getShareUrl());
                } else if (onServer) {
                    // The presenter answers through deleteSubMsg once the server delete succeeds.
                    mPresenter.deleteSubMsg2(model);
                } else {
                    // The draft is deleted by its creatTimeId, then the list is told with
                    // LOCAL_DELETE so it can drop the row, and the editor closes.
                    mPresenter.deleteEditInfo(model.getCreatTimeId());
                    model.setOperateType("LOCAL_DELETE");
                    EventBus.getDefault().post(model);
                    finish();
                }
            }
        }).show();
    }

    @Override
    public void onShortUrl(String url) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The short URL goes on the clipboard under the label "url".
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        ToastUtils.showToast("链接已复制");
        // The copied link is also reported to the presenter, with the subMsgId and the constant 1.
        mPresenter.updatePublicityInfo(model.getSubMsgId(), 1, url);
    }

    @Override
    public void deleteSubMsg(PublicityMakeModel deleted) {
        // SERVE_DELETE tells the list that the message was removed on the server.
        deleted.setOperateType("SERVE_DELETE");
        EventBus.getDefault().post(deleted);
        ToastUtils.showToast("已删除");
        finish();
    }

    @Override
    public void onSelectMsg(PublicityMakeModel result) {
        et_pl_title.setText(result.getTitle());
        et_pl_digest.setText(result.getDigest());
        mEditor.setHtml(result.getContent());
        // Anything other than "T", null included, becomes "F".
        sign = "T".equals(result.getIsSign()) ? "T" : "F";
        showCover(result.getFaceUrl());
    }

    private void showCover(String path) {
        // Null becomes "", so picUrl never gets null and the empty-cover test in onClick still
        // works.
        cover = path == null ? "" : path;
        ImageLoaderHelper.displayImage2(picUrl(cover), iv_pl_pic, ImageLoaderHelper.getMsgFormOptions2());
    }

    private static String picUrl(String path) {
        // Paths inside the app's picture folder are local files and become file URLs; any other
        // path is treated as a server path and becomes an http URL.
        return path.contains(MediaPickerUtils.imagePathDir) ? UrlUtils.toFileUrl(path) : UrlUtils.toHttpUrl(path);
    }

    /** A picked picture is copied into the app's picture folder, from where the upload service sends it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or viewer leaves everything unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PHOTO) {
            // The viewer returned RESULT_OK, meaning the cover was deleted, so it is cleared and
            // the image view reloads with the empty path.
            showCover("");
            return;
        }
        if (data == null || data.getData() == null) return;
        String picked = MediaPickerUtils.uriToPath(this, data.getData(), 1);
        // This is where the picked picture is copied, so later steps use this copy rather than the
        // picker's file.
        String path = MediaPickerUtils.getImageFilePath(this);
        // An unreadable source or a failed copy shows a toast and changes nothing. Files.copy
        // without REPLACE_EXISTING also fails if the target already exists.
        if (picked == null || !copy(picked, path)) {
            ToastUtils.showToast("图片读取失败");
            return;
        }
        if (requestCode == COVER) {
            showCover(path);
        } else if (requestCode == BaseActivity.IMAGE) {
            mEditor.insertImage("file://" + new File(path).getAbsolutePath(), "");
        }
    }

    private static boolean copy(String from, String to) {
        try {
            // The picture folder is created if needed; a failure here shows up as an IOException
            // from the copy.
            new File(to).getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), new File(to).toPath());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}

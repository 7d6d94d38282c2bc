/*
 * Edits one report item passed as a serialized ReportItemModel: its photos in a grid, its remark
 * and its area. Each gallery pick is added to the adapter and handed to the presenter to upload at
 * once, and onImageUploaded refreshes the grid when one finishes. The area is picked in
 * ChoosePhotoPlaceActivity, and only the areaModel of the item it returns is taken back, so photos
 * and remark edited here are kept. The 完成 button writes the adapter's images and the remark into
 * the item and returns it with RESULT_OK; the back button finishes with no result, so the caller
 * keeps its own item.
 */
package com.jalvito.checkstore.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.baseactivity.MediaPickerUtils;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.CreateImageAdapter;
import com.jalvito.checkstore.component.ChoosePhotoComponentImpl;
import com.jalvito.checkstore.contract.ChoosePhotoContract;
import com.jalvito.checkstore.presenter.ChoosePhotoPresenter;
import com.jalvito.commondatalib.constant.CheckStoreConstant;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commondatalib.model.message.ReportItemModel;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.NoScrollGridView;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * 拍摄内容: the photos and the remark of one report item (extra ReportItemModel), and its area,
 * which can be changed. Each photo picked from the gallery is recorded and uploaded at once; 完成
 * hands the item back.
 */
public class ChoosePhotoActivity extends BaseActivity implements ChoosePhotoContract.View<ResultModel> {
    NoScrollGridView gridView;
    TextView shop_place_tv;
    LinearLayout choose_place_rl;
    EditText content_et;

    ChoosePhotoPresenter presenter;

    private ReportItemModel item;
    private CreateImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_choose_photo);
        ButterKnife.bind(this);
        // Injection has to come before attachView, since it is what fills the presenter field.
        ChoosePhotoComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        presenter.attachView(this);

        // The caller must pass the item with its checkTypeModel set; the title reads it on the
        // next line.
        item = (ReportItemModel) getIntent().getSerializableExtra(CheckStoreConstant.REPORTITEM_MODEL);
        TitleBarBuilder.create(this).setTitle(item.checkTypeModel.getTypeName())
                .setBackButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightButtonText("完成")
                .setRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.images = adapter.getDatas();
                        item.remarkStr = content_et.getText().toString();
                        Intent data = new Intent();
                        data.putExtra(CheckStoreConstant.REPORTITEM_MODEL, item);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
        showPlace();
        content_et.setText(item.remarkStr);
        // An item without photos starts from an empty list, so the adapter always has a list to
        // work on.
        adapter = new CreateImageAdapter(this, true, item.images == null ? new ArrayList<ImagePickerModel>() : item.images);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The last grid cell opens the gallery and any other cell offers deletion. For
                // example, with getCount() of 4, position 3 opens the gallery and positions 0 to 2
                // ask to delete that photo.
                if (position == adapter.getCount() - 1) {
                    openGallery();
                    return;
                }
                new AlertDialog.Builder(ChoosePhotoActivity.this).setMessage("确定删除这张照片吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The photo is removed only after 确定; 取消 leaves the grid
                                // unchanged.
                                adapter.deleteItem(position);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
        choose_place_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChoosePhotoActivity.this, ChoosePhotoPlaceActivity.class);
                // PHOTO_PLACE_FROM tells the place page which page started it.
                intent.putExtra(CheckStoreConstant.PHOTO_PLACE_FROM, CheckStoreConstant.CHOOSE_PHOTO);
                // The current item goes along so its own area stays in the list of choices.
                intent.putExtra(CheckStoreConstant.REPORTITEM_MODEL, item);
                startActivityForResult(intent, CheckStoreConstant.CHOOSE_PHOTO_PLACE);
            }
        });
    }

    private void showPlace() {
        shop_place_tv.setText(item.areaModel == null ? "" : item.areaModel.patrolName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no intent is ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == IMAGE) {
            // When the gallery uri yields no path, nothing is added and nothing is uploaded.
            String path = MediaPickerUtils.uriToPath(this, data.getData(), 1);
            if (!TextUtils.isEmpty(path)) {
                ImagePickerModel image = new ImagePickerModel();
                image.imagePath = path;
                // Added before the upload starts so the photo shows at once; onImageUploaded later
                // refreshes its cell.
                adapter.addImageModel(image);
                presenter.uploadImage(image);
            }
        } else if (requestCode == CheckStoreConstant.CHOOSE_PHOTO_PLACE) {
            ReportItemModel picked = (ReportItemModel) data.getSerializableExtra(CheckStoreConstant.REPORTITEM_MODEL);
            // Only the area is copied back; the returned item's other fields are ignored.
            item.areaModel = picked.areaModel;
            showPlace();
        }
    }

    /** The uploaded photo loses its spinner. */
    @Override
    public void onImageUploaded(ImagePickerModel imagePickerModel) {
        // The whole grid is redrawn, since the adapter holds the same models the upload updated.
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty because the uploaded photos arrive through onImageUploaded instead of these generic
     * callbacks.
     */
    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}

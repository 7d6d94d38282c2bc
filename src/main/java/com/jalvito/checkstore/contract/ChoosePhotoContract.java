/*
 * Declares a view that is told, through an ImagePickerModel, when an image has been uploaded.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.mvp2.LceView;

public interface ChoosePhotoContract {
    interface View<M> extends LceView<M>{

        void onImageUploaded(ImagePickerModel imagePickerModel);

    }
}

/*
 * Defines the view callback that receives one page of image strings plus the current and total
 * page counts.
 */
package com.jalvito.marketingactivity.contract;

import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ChangeHuoDongPicContract {
    interface View<M> extends LceView<M> {
        void onActImg(List<String> datas, int currentPage, int totalPage);
    }



}

/*
 * Declares the single view callback through which the new birthday home screen receives a
 * BirthdayHomeModel, on top of LceView.
 */
package com.jalvito.birthday.contract;

import com.jalvito.commondatalib.model.birthday.BirthdayHomeModel;
import com.jalvito.mvp2.LceView;

/**
 * 新生日首页契约类
 */
public interface BirthdayHome2Contract {
    interface View<M> extends LceView<M> {
        void onBirthdayHomeDataResult(BirthdayHomeModel birthdayHome);
    }
}

/*
 * Supplies the pages of a view pager. Every page except the last is a ContactMIFragment that gets
 * a 1-based page number and the models as arguments. The last page is a DefaultCMIFragment. The
 * page count is the principal model's cnt when a principal was given, otherwise the group model's
 * cnt, plus one for that trailing page.
 */
package com.jalvito.contact.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.contact.fragment.ContactMIFragment;
import com.jalvito.contact.fragment.DefaultCMIFragment;

public class CMIFragmentAdpater extends FragmentPagerAdapter {
    /**
     * May be null. When it is null, the group model alone sets the page count and no principal is
     * put into the page arguments.
     */
    private ContactPrincipalModel contactPrincipalModel;
    private ContactGroupModel contactGroupModel;

    public CMIFragmentAdpater(FragmentManager fm, ContactPrincipalModel contactPrincipalModel, ContactGroupModel contactGroupModel) {
        super(fm);
        this.contactPrincipalModel = contactPrincipalModel;
        this.contactGroupModel = contactGroupModel;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // The last position always gets the default page. With cnt 3, getCount is 4, so positions
        // 0 to 2 get member pages numbered 1 to 3 and position 3 gets the default page.
        if (position == getCount() - 1) {
           fragment= DefaultCMIFragment.getInstance();
        } else {
            ContactMIFragment contactMIFragment=  ContactMIFragment.getInstance();
            fragment=contactMIFragment;
            Bundle bundle = new Bundle();
            // Stored 1-based, so position 0 is passed as page 1.
            bundle.putSerializable("position", position+1);
            if (null != contactPrincipalModel) {
                bundle.putSerializable(ContactPrincipalModel.MODEL_NAME, contactPrincipalModel);
            }
            bundle.putSerializable(ContactGroupModel.MODEL_NAME, contactGroupModel);
            contactMIFragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // contactGroupModel must be non-null whenever no principal model was passed in.
        return null != contactPrincipalModel ? contactPrincipalModel.cnt + 1 : contactGroupModel.cnt + 1;
    }
}

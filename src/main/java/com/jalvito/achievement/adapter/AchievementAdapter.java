package com.jalvito.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.jalvito.commondatalib.model.achievement.AchievementModel;

import java.util.Collections;
import java.util.List;

/**
 * Base of the sales lists of AchievementFragment: holds the rows, sorts them by a column, and tells
 * the listener which row was picked.
 */
public abstract class AchievementAdapter extends BaseAdapter {

    public interface AchievementItemListener {
        void onItemSelected(AchievementModel model);
    }

    protected LayoutInflater inflater;
    protected Context context;
    protected List<AchievementModel> datas;
    protected AchievementItemListener achievementItemListener;

    public void setDatas(List<AchievementModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Each row compares by the column; picking the same column again flips the direction.
     */
    public void sortDatas(AchievementModel.SortType sortType) {
        if (datas != null && !datas.isEmpty()) {
            for (AchievementModel model : datas) {
                model.setSortType(sortType);
            }
            Collections.sort(datas);
        }
        notifyDataSetChanged();
    }

    public void setAchievementItemListener(AchievementItemListener achievementItemListener) {
        this.achievementItemListener = achievementItemListener;
    }
}

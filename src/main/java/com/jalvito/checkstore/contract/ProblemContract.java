/*
 * Declares the view callbacks for a problem screen: one delivers the GensmsGropBean tab groups,
 * the other the ProblemSingleModel entries for a single tab.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.checkstore.ProblemSingleModel;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ProblemContract {
    interface View<M> extends LceView<M> {
        void onProblemTabsResult(List<GensmsGropBean>gensmsGropBeans);

        void onProblemSingletabResult(List<ProblemSingleModel>problemSingleModels);

    }
}

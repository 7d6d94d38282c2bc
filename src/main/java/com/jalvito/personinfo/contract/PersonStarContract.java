/*
 * Declares the view side of the star screen's contract: an LCE-style view that also takes grade,
 * tags, one page of comments and paging counts in a single callback.
 */
package com.jalvito.personinfo.contract;

import com.jalvito.commondatalib.model.userinfo.StarCommentModel;
import com.jalvito.commondatalib.model.userinfo.StarTagModel;
import com.jalvito.commondatalib.model.userinfo.StartGradeModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface PersonStarContract {

    interface View<M> extends LceView<M>{

        public void onSartData(StartGradeModel startGradeModel, List<StarTagModel> tagList, List<StarCommentModel> commentList, int pageNum, int pageTotal) ;

    }
}

/*
 * Builds the grade page from three server loads started together in load. The level list goes to
 * gradeAdapter, the staff member's experience is kept in experience, and the task list goes to
 * valueAdapter in the foot. The head first shows the grade stored in UserInfo. showLevel then
 * replaces it, but only once both grades and experience have arrived, because the two callbacks
 * can finish in either order. The foot's check box switches gradeAdapter between a short list and
 * the full list.
 */
package com.jalvito.personinfo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.personinfo.R;
import com.jalvito.personinfo.adapter.GradeInfoAdapter;
import com.jalvito.personinfo.adapter.GradeValueAdapter;
import com.jalvito.tasklib.TaskApi;
import com.jalvito.tasklib.model.ExperienceValueModel;
import com.jalvito.tasklib.model.GradeInfoModel;
import com.jalvito.tasklib.model.TaskItemModel;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

/**
 * Grade info (route "activity://personinfo/gradeinfo", the me page's grade): the head shows the
 * grade that the staff member's experience reaches, the levels as a strip and what the next one
 * needs; the list shows the levels (three until "more" is checked); the foot shows how tasks earn
 * experience.
 */
public class GradeInfoActivity extends BaseActivity {

    @BindView(R.id.include_back_button)
    Button includeBackButton;
    @BindView(R.id.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R.id.lvGradeInfo)
    NoScrollListView lvGradeInfo;

    /**
     * The head and foot are inflated into the list once, in onCreate. Their holders keep the views
     * that showLevel and the check box listener rewrite later.
     */
    private HeadViewHolder head;
    private FootViewHolder foot;
    private GradeInfoAdapter gradeAdapter;
    private GradeValueAdapter valueAdapter;
    /**
     * Null until the level load succeeds. Together with experience, it decides whether showLevel
     * can draw.
     */
    private List<GradeInfoModel> grades;
    private ExperienceValueModel experience;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_info);
        ButterKnife.bind(this);
        includeTitleTextView.setText("等级信息");
        View headView = getLayoutInflater().inflate(R.layout.item_grade_head, lvGradeInfo, false);
        head = new HeadViewHolder(headView);
        // The head and foot are added with a null data object and as not selectable, and both are
        // added before setAdapter. Older Android versions accept list headers only before an
        // adapter is set.
        lvGradeInfo.addHeaderView(headView, null, false);
        View footView = getLayoutInflater().inflate(R.layout.item_grade_foot, lvGradeInfo, false);
        foot = new FootViewHolder(footView);
        lvGradeInfo.addFooterView(footView, null, false);
        gradeAdapter = new GradeInfoAdapter(this);
        lvGradeInfo.setAdapter(gradeAdapter);
        valueAdapter = new GradeValueAdapter(this);
        foot.lvExperienceValue.setAdapter(valueAdapter);
        foot.tvMoreInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gradeAdapter.setAllShow(isChecked);
                foot.tvMoreInfo.setText(isChecked ? "收起" : "查看全部等级");
            }
        });
        // Until the server answers, the head shows the grade cached in UserInfo. showLevel
        // overwrites it once a level is found.
        UserInfo user = UserInfo.getUserInfo();
        ImageLoaderHelper.displayImage2(user.headUrl, head.ivGradeInfo, ImageLoaderHelper.getDefaultManOptions());
        head.tvCurrentGrade.setText("Lv." + user.emGrade);
        head.tvGradeName.setText(user.emGradeName);
        load(user);
    }

    private void load(UserInfo user) {
        // A failed level load or a refused result shows a toast and leaves grades null, so the
        // head keeps the cached grade.
        TaskApi.loadGradeInfo(new APICallback<GradeInfoModel>() {
            @Override
            public void onSuccess(ResultModel<GradeInfoModel> result) {
                if (!result.isSuccess()) {
                    ToastUtils.showToast(GradeInfoActivity.this, result.getMsg());
                    return;
                }
                grades = result.getData();
                gradeAdapter.setList(grades);
                showLevel();
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(GradeInfoActivity.this, error.toString());
            }
        });
        // The experience load sets its field only on success with a non-null object. Any other
        // result, and any failure, is dropped silently.
        TaskApi.loadExperienceValue(user.prsnlId + "", new APICallback<ExperienceValueModel>() {
            @Override
            public void onSuccess(ResultModel<ExperienceValueModel> result) {
                if (result.isSuccess() && result.getObj() != null) {
                    experience = result.getObj();
                    showLevel();
                }
            }

            @Override
            public void onFailure(APIError error) {
            }
        });
        TaskApi.loadTasks(new APICallback<TaskItemModel>() {
            @Override
            public void onSuccess(ResultModel<TaskItemModel> result) {
                if (result.isSuccess()) {
                    // The task list is read with an explicit generic type, because getData has to
                    // return a List here.
                    valueAdapter.setList(result.<List<TaskItemModel>>getData());
                }
            }

            @Override
            public void onFailure(APIError error) {
            }
        });
    }

    /** Once both the levels and the experience are known: the level reached, the strip and the next level. */
    private void showLevel() {
        if (grades == null || grades.isEmpty() || experience == null) {
            return;
        }
        GradeInfoModel current = null;
        GradeInfoModel next = null;
        for (GradeInfoModel grade : grades) {
            if (grade.gradeCondition <= experience.experience) {
                current = grade;
            } else if (next == null) {
                next = grade;
            }
        }
        head.tvOne.setText("当前经验 " + experience.experience);
        // If every level needs more than the current experience, current stays null and the cached
        // grade from onCreate remains.
        if (current != null) {
            head.tvCurrentGrade.setText("Lv." + current.seqNum);
            head.tvGradeName.setText(current.gradeName);
        }
        head.tvNextGrade.setText(next == null ? "已是最高等级" : "下一等级 Lv." + next.seqNum + " " + next.gradeName);
        head.tvNextGradePoint.setText(next == null ? "" : "还需" + (next.gradeCondition - experience.experience) + "经验");
        // Both rows are cleared first, so a repeat call rebuilds the strip instead of appending a
        // second copy.
        head.ll_container_num.removeAllViews();
        head.ll_container_num0.removeAllViews();
        for (GradeInfoModel grade : grades) {
            // Each level adds one label to ll_container_num and one coloured step to
            // ll_container_num0. Each has weight 1, so both rows split their width evenly. A
            // reached level gets an enabled label and a different step colour from an unreached
            // one.
            boolean reached = grade.gradeCondition <= experience.experience;
            View num = getLayoutInflater().inflate(R.layout.item_grade_num, head.ll_container_num, false);
            PBViewHolder holder = new PBViewHolder(num);
            holder.tvGradeNum.setText("Lv." + grade.seqNum);
            holder.tvGradeNum.setEnabled(reached);
            head.ll_container_num.addView(num, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            View step = new View(this);
            step.setBackgroundColor(reached ? 0xffdb5153 : 0xffdddddd);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // The 1-pixel side margins leave a visible gap between neighbouring steps.
            params.setMargins(1, 0, 1, 0);
            head.ll_container_num0.addView(step, params);
        }
    }

    static class HeadViewHolder {
        @BindView(R.id.iv_grade_info)
        CircleImageView ivGradeInfo;
        @BindView(R.id.tv_current_grade)
        TextView tvCurrentGrade;
        @BindView(R.id.tv_grade_name)
        TextView tvGradeName;
        @BindView(R.id.ll_level_task)
        LinearLayout llLevelTask;
        @BindView(R.id.ll_container_num)
        LinearLayout ll_container_num;
        @BindView(R.id.ll_container_num0)
        LinearLayout ll_container_num0;
        @BindView(R.id.tv_next_grade)
        TextView tvNextGrade;
        @BindView(R.id.tv_next_grade_point)
        TextView tvNextGradePoint;
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;
        @BindView(R.id.tv_one)
        TextView tvOne;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder {
        @BindView(R.id.tv_more_info)
        CheckBox tvMoreInfo;
        @BindView(R.id.lv_experience_value)
        NoScrollListView lvExperienceValue;

        FootViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class PBViewHolder {
        @BindView(R.id.tv_grade_num)
        TextView tvGradeNum;

        PBViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

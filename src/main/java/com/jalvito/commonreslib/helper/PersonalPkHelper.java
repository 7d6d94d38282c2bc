/*
 * Works out two things for a personal PK challenge: the current user's role, and its display
 * status.
 */
package com.jalvito.commonreslib.helper;

import com.jalvito.commondatalib.model.challenge.ChallengeModel;
import com.jalvito.commondatalib.model.challenge.ChallengeModel.PersonalPKRole;
import com.jalvito.commondatalib.model.challenge.ChallengeModel.PersonalPKStatus;
import com.jalvito.commondatalib.model.challenge.ChallengePrslModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.tools.util.LogUtils;

/**
 * <pre>
 *    desc   : 挑战pk页面工具类
 * </pre>
 */
public class PersonalPkHelper {

    /**
     * 获取PersonalPkRole
     */
    public static PersonalPKRole getPersonalPkRole(ChallengeModel challengeModel) {
        UserInfo userInfo = UserInfo.getUserInfo();
        if (challengeModel != null) {
            // The originator check runs first, so a user who matches both ids is the originator. A
            // null model, or a null or empty challenges list, gives OTHER.
            if (challengeModel.op_id == userInfo.prsnlId) {
                return PersonalPKRole.PRSNLPK_ROLE_ORIGINATOR;
            } else if (challengeModel.challenges != null && challengeModel.challenges.size() > 0) {
                // Only the first entry of challenges is compared with the user's id.
                ChallengePrslModel challenge = challengeModel.challenges.get(0);
                if (challenge.cp_id == userInfo.prsnlId) {
                    return PersonalPKRole.PRSNLPK_ROLE_CHALLENGER;
                }
            }
        }
        return PersonalPKRole.PRSNLPK_ROLE_OTHER;
    }

    /**
     * 获取PersonalPkStatus
     */
    public static PersonalPKStatus getPersonalPkStatus(ChallengeModel model) {
        // model must be non-null. A stored status other than NONE is returned as is, and nothing
        // is recomputed.
        PersonalPKStatus status = model.statu;
        ChallengePrslModel challengePrslModel = null;
        if (model.challenges != null && model.challenges.size() > 0) {
            challengePrslModel = model.challenges.get(0);
        }
        LogUtils.i("", "------------->PersonalPKStatus  model.op_name=" + model.op_name);
        LogUtils.i("", "------------->model.is_payed=" + model.is_payed);
        LogUtils.i("", "------------->challengePrslModel.is_payed=" + (challengePrslModel != null ? challengePrslModel.is_payed : null));
        if (status == PersonalPKStatus.PRSNLPK_STATUS_NONE) {
            // An unpaid side ("F") is checked before any timing. A passed deadline gives PAST_DUE;
            // otherwise an unpaid originator wins over an unpaid challenger. For example, if
            // is_payed is "T", the first challenger's is "F" and time has not passed, the result
            // is CHALLENGER_PAYING.
            if ("F".equals(model.is_payed) || (challengePrslModel != null && "F".equals(challengePrslModel.is_payed))) {
                LogUtils.i("", "------------->model.prsnlPastTime()=" + model.prsnlPastTime());
                if (model.prsnlPastTime()) {
                    status = PersonalPKStatus.PRSNLPK_STATUS_PAST_DUE;
                } else {
                    if ("F".equals(model.is_payed)) {
                        status = PersonalPKStatus.PRSNLPK_STATUS_ORIGINATOR_PAYING;
                    } else {
                        status = PersonalPKStatus.PRSNLPK_STATUS_CHALLENGER_PAYING;
                    }
                }
            } else {
                LogUtils.i("", "------------->model.prsnlPKOver()=" + model.prsnlPKOver());
                // With neither side marked "F": PK over gives END, inside PK time gives FIGHTING,
                // and otherwise the status is WAIT_FIGHTING.
                if (model.prsnlPKOver()) {
                    status = PersonalPKStatus.PRSNLPK_STATUS_END;
                } else if (model.prsnlPKTime()) {
                    status = PersonalPKStatus.PRSNLPK_STATUS_FIGHTING;
                } else {
                    status = PersonalPKStatus.PRSNLPK_STATUS_WAIT_FIGHTING;
                }
            }
            // Writing the result back caches it on the model, so later calls skip the derivation
            // above until statu is NONE again.
            model.statu = status;
        }
        return status;
    }
}

/*
 * Holds report figures such as sales amount and quantity, a list of daily amounts and a staff
 * list. calculate scans the first seven dto entries and records the lowest and highest amounts,
 * truncated to int, along with their positions.
 */
package com.jalvito.commondatalib.model.report;

import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.BaseModel;

import java.util.List;

public class  GuideReportModel extends BaseModel{
    public float count;//销售金额
    public int qty;//销售数量
    public float rebate;//返点
    public String price;//客单价
    public int cut; //连带率
    public float balance;//余额
    public String rptType;//类型
    public String work;//工价

    public int rankCnt;//排名
    public List<GRDayAchievementModel> dto;
    public List<ShopStaffModel> list;

    /**
     * Both stay -1 until calculate finds a value. A null or empty dto leaves them at -1 and leaves
     * min_amount at Integer.MAX_VALUE.
     */
    public int min_index = -1;
    public int max_index = -1;

    public int min_amount;
    public int max_amount;

    public void calculate(){
        min_amount = Integer.MAX_VALUE;
        max_amount = 0;
        min_index = -1;
        max_index = -1;


        if(dto!=null&&dto.size()>0){
            int size = dto.size();
            // The loop always covers seven slots. With entries 120.7, 80.2 and 95, slots 3 to 6
            // count as 0, giving min 0 at index 3 and max 120 at index 0. Entries past index 6 are
            // ignored, and on ties the strict comparisons keep the first index.
            for(int i= 0;i<7;i++){
                int amount = 0;
                if(i<size){
                    // The cast truncates toward zero, so 80.9 becomes 80.
                    amount = (int) dto.get(i).amount;
                }

                if(min_amount>amount){
                    min_amount = amount;
                    min_index = i;
                }
                // max_amount starts from 0 on every call. If every
                // amount is 0 or less, max_index stays -1.
                if(max_amount<amount){
                    max_amount = amount;
                    max_index = i;
                }
            }
        }
    }
}

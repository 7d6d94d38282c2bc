/*
 * Holds one attribute value with its ids and name. The getters turn a null field into an empty
 * string and store it, then return a trimmed copy.
 */
package com.jalvito.commondatalib.model.commodity;

import com.jalvito.data.model.BaseModel;

public class MeComAttrItemModel extends BaseModel{

    public String attrId		    ;
    public String attrValueId	    ;
    public String attrValueName	    ;
    public String getAttrValueName(){
        if(attrValueName==null){
            attrValueName="";
        }
        // Only the returned value is trimmed; the stored field keeps any surrounding spaces.
        return attrValueName.trim();
    }
    public String getAttrValueId(){
        if(attrValueId==null){
            attrValueId="";
        }
        return attrValueId.trim();
    }

}

/*
 * Mutable holder that pairs an eoNumId and a warehouse id with a list of product line ids and
 * reject quantities.
 */
package com.jalvito.ordermanager.data.model.order;

import java.util.List;

public class RejectBody {
    public String eoNumId;
    public int warehouseId;
    public List<ProdListMDel> prodList;

    public RejectBody() {
    }

    public static class  ProdListMDel{
        public int prodLineId;
        public int rejectQty;

    }
}

/*
 * Starts an activity for a company id, with no Context argument.
 */
package com.jalvito.servicelib.iservice;

public interface IQihooService {
    void startQihooActivity(String companyId);
}

/*
 * Starts the replenish home screen for a company id, with no Context.
 */
package com.jalvito.servicelib.iservice;

public interface IReplenishService {

    void startReplenishHomeActivity(String companyId);
}

/*
 * Opens the replenish home route through Router, formatting the given string into the PRODNUM_KEY
 * query parameter of the route URL.
 */
package com.jalvito.replenish.service;

import cn.campusapp.router.Router;

import com.jalvito.servicelib.iservice.IReplenishService;

public class ReplenishServiceImpl implements IReplenishService {
    @Override
    public void startReplenishHomeActivity(String intent) {
        Router.open(String.format("activity://replenish/replenishhome?PRODNUM_KEY=%s", intent));
    }
}

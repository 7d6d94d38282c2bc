package com.jalvito.servicelib.service;

import com.jalvito.servicelib.common.ModuleHost;

/**
 * 抽象服务
 */

public abstract class AbstractService extends ModuleHost {
}

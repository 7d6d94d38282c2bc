/*
 * Implements the birthday service interface but adds no members of its own.
 */
package com.jalvito.birthday.service;

import com.jalvito.servicelib.iservice.IBirthdayService;

public class BirthdayService2 implements IBirthdayService {

}

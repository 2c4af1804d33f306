package io.dcloud.activity.bank;

import java.io.Serializable;

/**
 * 绑定的银行卡, as parsed into Account.
 */
public class BankCard implements Serializable {
}

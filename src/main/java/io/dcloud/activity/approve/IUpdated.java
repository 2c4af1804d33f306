/*
 * Contract for models that expose their update time as a long.
 */
package io.dcloud.activity.approve;

/**
 * 具有更新时间的模型
 *
 */
public interface IUpdated {

    long getUpdated();
}

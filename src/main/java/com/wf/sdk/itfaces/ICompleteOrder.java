/*
 * One method, with no arguments and no result.
 */
package com.wf.sdk.itfaces;

/**
 * Runs when missed orders were handed back, so the game can deliver them.
 */
public interface ICompleteOrder {

    void onConsume();
}

package com.wf.sdk.base.model;

/**
 * Base of a channel's login data; NetApiClient adds the game id and channel when it posts it.
 */
public class BaseChannelUserVerifyRequestData {
}

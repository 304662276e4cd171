package com.zenvitec.lib.apiclient;

/** Encodes an ad's click URL. */
public interface ClickUrlEncoder {
}

package com.obdezo.volumebooster.service;

/**
 * Holds the running BoostService for HeadphoneRouter, which reads it at dispatch time; null once the
 * service is destroyed.
 */
public final class BoostServiceRef {
    /**
     * Volatile, so a read on any thread sees the latest write, including the null.
     */
    public volatile BoostService service;
}

// Plain ad stand-in for Facebook Audience Network's CacheFlag.
package com.facebook.ads;

public enum CacheFlag { VIDEO }

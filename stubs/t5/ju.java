// Plain ad stand-in for the Google Mobile Ads adapter creator.
package t5;

public class ju {}

// Stand-in for the vivo push SDK.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}

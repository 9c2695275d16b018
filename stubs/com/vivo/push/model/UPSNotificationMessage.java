// Stand-in for the vivo push SDK: a notification the player clicked.
package com.vivo.push.model;

public class UPSNotificationMessage {
}

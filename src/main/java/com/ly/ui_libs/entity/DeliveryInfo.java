package com.ly.ui_libs.entity;

import java.io.Serializable;

/**
 * Delivery to the chosen address. An empty receive_address means no address is chosen;
 * can_delivery is 1 when the area is served, and a delivery_fee of 0 means free postage.
 */
public class DeliveryInfo implements Serializable {
    public String receive_address;
    /**
     * This is an int flag, not a boolean: 1 means the area is served.
     */
    public int can_delivery;
    public double delivery_fee;
}

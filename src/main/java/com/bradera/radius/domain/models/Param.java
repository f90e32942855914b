/*
 * Holds a name, an izm string and five float measurements in public fields, set from the
 * constructor's arguments in the same order. Getters read them back, and Serializable allows the
 * object to be passed in a Bundle or Intent extra.
 */
package com.bradera.radius.domain.models;

import java.io.Serializable;

public class Param implements Serializable {

    public String name;
    public String izm;
    public float height;
    public float width;
    public float radius;
    public float length;
    public float square;

    public Param(String name, String izm, float height, float width, float radius, float length, float square) {
        this.name = name;
        this.izm = izm;
        this.height = height;
        this.width = width;
        this.radius = radius;
        this.length = length;
        this.square = square;
    }
    public String getName() {return name;}
    public String getIzm() {return izm;}
    public float getHeight() {return height;}
    public float getWidth() {return width;}
    public float getRadius() {return radius;}
    public float getLength() {return length;}
    public float getSquare() {return square;}
    /**
     * Returns the value just assigned rather than void.
     */
    public String setName(String name) {return this.name = name;}
}

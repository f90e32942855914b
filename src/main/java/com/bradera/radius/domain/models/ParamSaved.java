/*
 * Carries the same name, izm and five float measurements as Param, plus a long id, all filled from
 * the constructor's arguments in order. Getters read them back, and Serializable allows passing it
 * in a Bundle or Intent extra.
 */
package com.bradera.radius.domain.models;

import java.io.Serializable;

// класс сохранённых параметров для БД
public class ParamSaved implements Serializable {

    /**
     * Package-private with no setter, so outside this package it can only be read through getId.
     */
    long _id;
    public String name;
    public String izm;
    public float height;
    public float width;
    public float radius;
    public float length;
    public float square;

    public ParamSaved(long id, String name, String izm, float height, float width, float radius, float length, float square) {
        this._id = id;
        this.name = name;
        this.izm = izm;
        this.height = height;
        this.width = width;
        this.radius = radius;
        this.length = length;
        this.square = square;
    }
    public long getId() {return _id;}
    public String getName() {return name;}
    public String getIzm() {return izm;}
    public float getHeight() {return height;}
    public float getWidth() {return width;}
    public float getRadius() {return radius;}
    public float getLength() {return length;}
    public float getSquare() {return square;}
    public String setName(String name) {return this.name = name;}

}

/*
 * Declares an empty public class with no members.
 */
package com.solnovik.module_modelessay.adapter

public class JsonAdapter

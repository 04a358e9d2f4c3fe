/*
 * Turns a list item into display text: strings pass through, other objects use toString.
 */
package com.dorravia.support.design.dialog.adapter;

/**
 * item内容格式转换抽象类
 */
public abstract class DialogListContentFormatter<T> {
    public String format(T model) {
        if (model instanceof String) {
            return (String) model;
        } else {
            return model.toString();
        }
    }
}

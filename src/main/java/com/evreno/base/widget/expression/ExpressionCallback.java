/*
 * Callback receiving the tag, name and drawable resource of a picked expression.
 */
package com.evreno.base.widget.expression;

public interface ExpressionCallback {
    void onExpressionPicked(String tag, String name, int resId);
}

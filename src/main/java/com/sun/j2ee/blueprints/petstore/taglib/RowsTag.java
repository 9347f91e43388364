/*
 * Runs a JSP body once per row. doStartTag asks the subclass for its rows and moves to the first
 * one, and doAfterBody flushes each pass and moves on. Nested RowAttributeTags read the current
 * row through getRow. The iterator and the current row are the state these calls share.
 */
package com.sun.j2ee.blueprints.petstore.taglib;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Runs its body once for each of its rows, handing on to the page what each pass wrote. A row maps
 * attribute names to the text that a RowAttributeTag inside the body prints for them.
 */
public abstract class RowsTag extends BodyTagSupport {

    private Iterator<Map<String, String>> rows;
    private Map<String, String> row;

    /** The rows to run the body for, read when the tag starts. */
    protected abstract List<Map<String, String>> rows() throws JspException;

    @Override
    public int doStartTag() throws JspException {
        // rows() is called once per start, and an empty list skips the body entirely.
        rows = rows().iterator();
        return next() ? EVAL_BODY_BUFFERED : SKIP_BODY;
    }

    @Override
    public int doAfterBody() throws JspException {
        try {
            // Each pass writes into the buffered body content. Writing it to the enclosing writer
            // and then clearing it emits every pass's output once and in order, the last pass
            // included.
            bodyContent.writeOut(getPreviousOut());
            bodyContent.clearBody();
        } catch (IOException e) {
            throw new JspTagException(e);
        }
        return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    private boolean next() {
        // The row becomes null once the rows run out, and that ends the loop.
        row = rows.hasNext() ? rows.next() : null;
        return row != null;
    }

    /** The row of the current pass. */
    Map<String, String> getRow() {
        return row;
    }

    @Override
    public void release() {
        rows = null;
        row = null;
        super.release();
    }
}

/*
 * Prints one value of the row that the enclosing RowsTag is on. It runs during that tag's body
 * pass, so its output lands in the body content of that pass.
 */
package com.sun.j2ee.blueprints.petstore.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/** Prints the value of its attribute in the current row of the enclosing RowsTag. */
public abstract class RowAttributeTag extends TagSupport {

    private String attribute;

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    @Override
    public int doStartTag() throws JspException {
        try {
            // The tag must sit directly inside a RowsTag, or the cast fails. A name missing from
            // the row prints as the text null.
            pageContext.getOut().print(((RowsTag) getParent()).getRow().get(attribute));
        } catch (IOException e) {
            throw new JspTagException(e);
        }
        return SKIP_BODY;
    }

    @Override
    public void release() {
        attribute = null;
        super.release();
    }
}

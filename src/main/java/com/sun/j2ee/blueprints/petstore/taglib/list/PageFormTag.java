/*
 * Emits a form whose hidden start field asks for a neighbouring page of the directly enclosing
 * ProductListTag; subclasses choose which page through pageStart. doStartTag writes the opening of
 * the form and lets the body through unbuffered. doEndTag closes the form only if it was opened.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Wraps its body in a form to the action that carries, as "start", the start of another page of
 * the enclosing product list. Without such a page the body is skipped.
 */
public abstract class PageFormTag extends TagSupport {

    private String action;
    private boolean open;

    public void setAction(String action) {
        this.action = action;
    }

    /** The start of the page this form asks for, or -1 when there is none. */
    abstract int pageStart(ProductListTag list);

    @Override
    public int doStartTag() throws JspException {
        int start = pageStart((ProductListTag) getParent());
        // open carries the decision over to doEndTag, so a skipped form writes no closing tag
        // either.
        open = start >= 0;
        if (!open) {
            return SKIP_BODY;
        }
        // For start 4 and action category this writes a form with action category holding a hidden
        // start field of value 4, and the body follows it directly.
        print("<form action=\"" + action + "\"><input type=\"hidden\" name=\"start\" value=\"" + start + "\">");
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() throws JspException {
        if (open) {
            print("</form>");
        }
        return EVAL_PAGE;
    }

    private void print(String html) throws JspException {
        try {
            pageContext.getOut().print(html);
        } catch (IOException e) {
            throw new JspTagException(e);
        }
    }

    @Override
    public void release() {
        action = null;
        open = false;
        super.release();
    }
}

// Stand-in for the IM SDK's message element: one part of a message.
package com.tencent.imsdk;

public class TIMElem {
}

/*
 * Stand-in for the AgentWeb library, which is not served: the bare type that
 * AbsAgentWebSettings#bindAgentWebSupport names.
 */
package com.just.agentweb;

public class AgentWeb {
}

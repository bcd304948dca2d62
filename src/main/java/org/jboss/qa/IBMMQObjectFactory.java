/*
 * Gives the base lookup the IBM MQ naming settings, with host, port and channel read from the
 * environment once when the class loads, and resolves every requested name to the same queue
 * connection factory.
 */
package org.jboss.qa;

public class IBMMQObjectFactory extends RemoteMessagingObjectFactory {

    private static final String IBMMQ_HOSTNAME = System.getenv("ibmmq_host");
    private static final String IBMMQ_PORT = System.getenv("ibmmq_port");
    private static final String IBMMQ_CHANNEL = System.getenv("ibmmq_channel");
    private static final String IBMMQ_INITIAL_CONTEXT_FACTORY = "com.ibm.mq.jms.context.WMQInitialContextFactory";
    private static final String IBMMQ_URL_PKG_PREFIX = "com.ibm.mq.jms.naming";
    /**
     * Built as host:port/channel with no scheme; for example, host mq1, port 1414 and channel C1
     * give mq1:1414/C1.
     */
    private static final String IBMMQ_PROVIDER_URL = IBMMQ_HOSTNAME + ":" + IBMMQ_PORT + "/" + IBMMQ_CHANNEL;

    @Override
    protected String getContextFactory() {
        return IBMMQ_INITIAL_CONTEXT_FACTORY;
    }

    @Override
    protected String getPackagePrefix() {
        return IBMMQ_URL_PKG_PREFIX;
    }

    @Override
    protected String getProviderUrl() {
        return IBMMQ_PROVIDER_URL;
    }

    @Override
    protected String getLookupName(String name, String originalName) {
        return "XAQCF";
    }

    @Override
    protected String getBrokerId() {
        return "WSMQ(IBMMQ)";
    }

}

/*
 * Supplies the naming settings for an ActiveMQ JNDI context and maps every requested name to one
 * fixed connection factory, so the base lookup returns the broker's XA factory whatever name is
 * asked for.
 */
package org.jboss.qa;

public class ActiveMQObjectFactory extends RemoteMessagingObjectFactory {

    private static final String ACTIVEMQ_INITIAL_CONTEXT_FACTORY = "org.apache.activemq.jndi.ActiveMQInitialContextFactory";
    /**
     * Left null so the base class sets no URL package prefix property for this broker.
     */
    private static final String ACTIVEMQ_URL_PKG_PREFIX = null;
    private static final String ACTIVEMQ_HOSTNAME = System.getenv("activemq_host");
    private static final String ACTIVEMQ_PORT = System.getenv("activemq_port");
    private static final String ACTIVEMQ_PROVIDER_URL = "tcp://" + ACTIVEMQ_HOSTNAME + ":" + ACTIVEMQ_PORT;

    @Override
    protected String getContextFactory() {
        return ACTIVEMQ_INITIAL_CONTEXT_FACTORY;
    }

    @Override
    protected String getPackagePrefix() {
        return ACTIVEMQ_URL_PKG_PREFIX;
    }

    @Override
    protected String getProviderUrl() {
        return ACTIVEMQ_PROVIDER_URL;
    }

    @Override
    protected String getLookupName(String name, String originalName) {
        return "XAConnectionFactory";
    }

    @Override
    protected String getBrokerId() {
        return "ActiveMQ";
    }
}

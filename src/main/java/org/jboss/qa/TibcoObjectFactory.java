package org.jboss.qa;

import org.jboss.logging.Logger;

public class TibcoObjectFactory extends RemoteMessagingObjectFactory {

    private static Logger log = Logger.getLogger(TibcoObjectFactory.class);

    private static final String TIBCO_INITIAL_CONTEXT_FACTORY = "com.tibco.tibjms.naming.TibjmsInitialContextFactory";
    private static final String TIBCO_URL_PKG_PREFIX = "com.tibco.tibjms.naming";
    private static final String TIBCO_HOSTNAME = System.getenv("tibco_host");
    private static final String TIBCO_PORT = System.getenv("tibco_port");
    private static final String TIBCO_PROVIDER_URL = "tcp://" + TIBCO_HOSTNAME + ":" + TIBCO_PORT;

    @Override
    protected String getContextFactory() {
        return TIBCO_INITIAL_CONTEXT_FACTORY;
    }

    @Override
    protected String getPackagePrefix() {
        return TIBCO_URL_PKG_PREFIX;
    }

    @Override
    protected String getProviderUrl() {
        return TIBCO_PROVIDER_URL;
    }

    @Override
    protected String getLookupName(String name, String origName) {
        // Defaults to the connection factory, and only the two exact queue names below get a
        // queue; for example, queue/MDBTriggerQueue maps to QRECOVERY.MDB.TS.
        String returnName = "XAQCF";
        if (name.contains("queue")) {
            if (name.equals("queue/crashRecoveryQueue")) {
                returnName = "QRECOVERY.TS";
            } else if (name.equals("queue/MDBTriggerQueue")) {
                returnName = "QRECOVERY.MDB.TS";
            } else {
                // Any other name containing queue, such as queue/other, still resolves to XAQCF,
                // and the warning logs that case with both forms of the name.
                log.warnf("Name %s (orig name %s) contains queue but return name is connection factory %s", name, origName, returnName);
            }
        }
        return returnName;
    }

    @Override
    protected String getBrokerId() {
        return "TIBCO";
    }
}

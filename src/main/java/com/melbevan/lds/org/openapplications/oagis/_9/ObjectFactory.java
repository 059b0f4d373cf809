/*
 * JAXB registry for this package's types: each method just returns a new, empty instance. JAXB
 * reads the class to learn which types the package holds. It declares no JAXBElement factories, so
 * no global elements come from here.
 */
package com.melbevan.lds.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public ActionCriteriaType createActionCriteriaType() {
        return new ActionCriteriaType();
    }

    public CancelType createCancelType() {
        return new CancelType();
    }

    public ChangeType createChangeType() {
        return new ChangeType();
    }

    public LoadType createLoadType() {
        return new LoadType();
    }

    public PostType createPostType() {
        return new PostType();
    }

    public ProcessType createProcessType() {
        return new ProcessType();
    }

    public SyncType createSyncType() {
        return new SyncType();
    }

    public UpdateType createUpdateType() {
        return new UpdateType();
    }

    public NotifyType createNotifyType() {
        return new NotifyType();
    }

    public CodeType createCodeType() {
        return new CodeType();
    }

    public DescriptionType createDescriptionType() {
        return new DescriptionType();
    }

    /**
     * These instances start empty and unlinked; they are attached to one another only through
     * setters such as those on ResponseActionCriteriaType.
     */
    public ResponseExpressionType createResponseExpressionType() {
        return new ResponseExpressionType();
    }

    public ChangeStatusType createChangeStatusType() {
        return new ChangeStatusType();
    }

    public ResponseActionCriteriaType createResponseActionCriteriaType() {
        return new ResponseActionCriteriaType();
    }

}

-- Tabellen des Ford-Pakets (Stand Datenbankversion 9)

-- LDS: empfangene ProcessSalesLead-BODs
CREATE TABLE IF NOT EXISTS ford_lds_psl (
    id serial PRIMARY KEY,
    company_code integer NOT NULL,
    reference_id varchar(255),
    bod xml,
    recieve_time timestamp
);

-- LDS: die SalesLeads eines BODs
CREATE TABLE IF NOT EXISTS ford_lds_sl (
    id serial PRIMARY KEY,
    ford_lds_psl_id integer NOT NULL REFERENCES ford_lds_psl(id) ON DELETE CASCADE,
    sl_index integer NOT NULL
);

-- LDS: die SalesLeadDetails mit dem Verarbeitungsstand
CREATE TABLE IF NOT EXISTS ford_lds_sld (
    id serial PRIMARY KEY,
    ford_lds_sl_id integer NOT NULL REFERENCES ford_lds_sl(id) ON DELETE CASCADE,
    sld_index integer NOT NULL,
    lead_id varchar(255),
    ack_code integer,
    ack_error_xpath text,
    ack_error_description text,
    ford_customer_id varchar(255),
    external_ack_state integer NOT NULL DEFAULT 0,
    last_external_response text,
    last_external_update_time timestamp,
    internal_state integer NOT NULL DEFAULT 0,
    internal_deliver_time timestamp,
    internal_open_time timestamp,
    last_internal_response text,
    change_time timestamp
);
CREATE INDEX IF NOT EXISTS ford_lds_sld_lead_id ON ford_lds_sld (lead_id);

-- LDS: gesendete UpdateSalesLead-BODs und ihre Antworten
CREATE TABLE IF NOT EXISTS ford_lds_updates (
    id serial PRIMARY KEY,
    ford_lds_sld_id integer NOT NULL REFERENCES ford_lds_sld(id) ON DELETE CASCADE,
    message_id varchar(255),
    send_bod xml,
    send_time timestamp,
    response varchar(255),
    response_bod xml,
    response_time timestamp
);

-- OWS: Reparaturaufträge (ProcessRepairOrder)
CREATE TABLE IF NOT EXISTS ford_ows_pro (
    id serial PRIMARY KEY,
    process_id integer NOT NULL,
    company_number integer NOT NULL,
    bod_data_file_id integer,
    status integer NOT NULL,
    status_text text,
    create_time timestamp,
    create_by integer,
    sender_dealer_number varchar(15),
    send_time timestamp
);

CREATE TABLE IF NOT EXISTS ford_ows_pro_document_id (
    ford_ows_pro_id integer NOT NULL REFERENCES ford_ows_pro(id) ON DELETE CASCADE,
    document_id varchar(255) NOT NULL
);

-- OWS: Claim-Status und Reconciliation (ShowServiceProcessingAdvisory)
CREATE TABLE IF NOT EXISTS ford_ows_spa (
    id serial PRIMARY KEY,
    company_number integer NOT NULL,
    process_id integer NOT NULL,
    type integer NOT NULL,
    bod_data_file_id integer,
    process_date date,
    dealer_number varchar(15),
    status integer NOT NULL,
    status_text text,
    create_time timestamp,
    send_time timestamp
);

CREATE TABLE IF NOT EXISTS ford_ows_spa_document_id (
    id serial PRIMARY KEY,
    ford_ows_spa_id integer NOT NULL REFERENCES ford_ows_spa(id) ON DELETE CASCADE,
    document_id varchar(255) NOT NULL
);

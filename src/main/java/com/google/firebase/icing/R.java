package com.google.firebase.icing;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int allowShortcuts = 2130903079;
        public static final int contentProviderUri = 2130903312;
        public static final int corpusId = 2130903328;
        public static final int corpusVersion = 2130903329;
        public static final int defaultIntentAction = 2130903353;
        public static final int defaultIntentActivity = 2130903354;
        public static final int defaultIntentData = 2130903355;
        public static final int documentMaxAgeSecs = 2130903369;
        public static final int featureType = 2130903436;
        public static final int indexPrefixes = 2130903509;
        public static final int inputEnabled = 2130903511;
        public static final int noIndex = 2130903687;
        public static final int paramName = 2130903708;
        public static final int paramValue = 2130903709;
        public static final int perAccountTemplate = 2130903717;
        public static final int schemaOrgProperty = 2130903768;
        public static final int schemaOrgType = 2130903769;
        public static final int searchEnabled = 2130903774;
        public static final int searchLabel = 2130903777;
        public static final int sectionContent = 2130903779;
        public static final int sectionFormat = 2130903780;
        public static final int sectionId = 2130903781;
        public static final int sectionType = 2130903782;
        public static final int sectionWeight = 2130903783;
        public static final int semanticallySearchable = 2130903788;
        public static final int settingsDescription = 2130903789;
        public static final int sourceClass = 2130903810;
        public static final int subsectionSeparator = 2130903838;
        public static final int toAddressesSection = 2130903939;
        public static final int trimmable = 2130903965;
        public static final int userInputSection = 2130903969;
        public static final int userInputTag = 2130903970;
        public static final int userInputValue = 2130903971;

        private attr() {
        }
    }

    public static final class id {
        public static final int contact = 2131296434;
        public static final int date = 2131296445;
        public static final int demote_common_words = 2131296452;
        public static final int demote_rfc822_hostnames = 2131296453;
        public static final int email = 2131296497;
        public static final int html = 2131296530;
        public static final int icon_uri = 2131296534;
        public static final int index_entity_types = 2131296563;
        public static final int instant_message = 2131296565;
        public static final int intent_action = 2131296566;
        public static final int intent_activity = 2131296567;
        public static final int intent_data = 2131296568;
        public static final int intent_data_id = 2131296569;
        public static final int intent_extra_data = 2131296570;
        public static final int large_icon_uri = 2131296578;
        public static final int match_global_nicknames = 2131296597;
        public static final int omnibox_title_section = 2131296641;
        public static final int omnibox_url_section = 2131296642;
        public static final int plain = 2131296659;
        public static final int rfc822 = 2131296687;
        public static final int text1 = 2131296767;
        public static final int text2 = 2131296768;
        public static final int thing_proto = 2131296786;
        public static final int url = 2131296894;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] AppDataSearch = new int[0];
        public static final int Corpus_contentProviderUri = 0;
        public static final int Corpus_corpusId = 1;
        public static final int Corpus_corpusVersion = 2;
        public static final int Corpus_documentMaxAgeSecs = 3;
        public static final int Corpus_perAccountTemplate = 4;
        public static final int Corpus_schemaOrgType = 5;
        public static final int Corpus_semanticallySearchable = 6;
        public static final int Corpus_trimmable = 7;
        public static final int FeatureParam_paramName = 0;
        public static final int FeatureParam_paramValue = 1;
        public static final int GlobalSearchCorpus_allowShortcuts = 0;
        public static final int GlobalSearchSection_sectionContent = 0;
        public static final int GlobalSearchSection_sectionType = 1;
        public static final int GlobalSearch_defaultIntentAction = 0;
        public static final int GlobalSearch_defaultIntentActivity = 1;
        public static final int GlobalSearch_defaultIntentData = 2;
        public static final int GlobalSearch_searchEnabled = 3;
        public static final int GlobalSearch_searchLabel = 4;
        public static final int GlobalSearch_settingsDescription = 5;
        public static final int IMECorpus_inputEnabled = 0;
        public static final int IMECorpus_sourceClass = 1;
        public static final int IMECorpus_toAddressesSection = 2;
        public static final int IMECorpus_userInputSection = 3;
        public static final int IMECorpus_userInputTag = 4;
        public static final int IMECorpus_userInputValue = 5;
        public static final int Section_indexPrefixes = 0;
        public static final int Section_noIndex = 1;
        public static final int Section_schemaOrgProperty = 2;
        public static final int Section_sectionFormat = 3;
        public static final int Section_sectionId = 4;
        public static final int Section_sectionWeight = 5;
        public static final int Section_subsectionSeparator = 6;
        public static final int SectionFeature_featureType = 0;
        public static final int[] Corpus = {2130903312, 2130903328, 2130903329, 2130903369, 2130903717, 2130903769, 2130903788, 2130903965};
        public static final int[] FeatureParam = {2130903708, 2130903709};
        public static final int[] GlobalSearch = {2130903353, 2130903354, 2130903355, 2130903774, 2130903777, 2130903789};
        public static final int[] GlobalSearchCorpus = {2130903079};
        public static final int[] GlobalSearchSection = {2130903779, 2130903782};
        public static final int[] IMECorpus = {2130903511, 2130903810, 2130903939, 2130903969, 2130903970, 2130903971};
        public static final int[] Section = {2130903509, 2130903687, 2130903768, 2130903780, 2130903781, 2130903783, 2130903838};
        public static final int[] SectionFeature = {2130903436};

        private styleable() {
        }
    }
}
